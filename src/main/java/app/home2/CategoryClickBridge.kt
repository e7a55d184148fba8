/*
 * Forwards each submenu selection to the adapter's category listener.
 */
package app.home2

class CategoryClickBridge(private val adapter: MainMenuAdapter) : TextSelectionListener {

    override fun onSelected(type: String) {
        adapter.mainCategoryOnclickListener.onSelected(type)
    }
}
