package app.menu

/** One entry of the all-options menu: its name, the action code it opens, and its category. */
class MenuItemWithCategory(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val category: String,
)
