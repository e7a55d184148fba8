package app.home2

/** The all-options menu's choice: the action code of the entry tapped. */
interface CategoryListener {
    fun onSelected(type: String)
}
