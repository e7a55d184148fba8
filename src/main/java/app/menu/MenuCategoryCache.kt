package app.menu

/** One category of the all-options menu (Health, Wealth, Payments, Purchases) with its entries. */
class MenuCategoryCache(
    @JvmField val subCategoryName: String,
    @JvmField val menus: ArrayList<MenuItemWithCategory>,
)
