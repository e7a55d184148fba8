/*
 * Splits a flat list of option items into four categories by fixed positions. It appends each
 * group to the activity's lists, map and category caches, then refreshes the menu on the main
 * thread.
 */
package app.activity.coroutines

import androidx.lifecycle.lifecycleScope
import app.menu.MenuCategoryCache
import app.menu.MenuItemWithCategory
import app.options.OptionItem
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuCategoriesBuilder(private val menuItems: ArrayList<OptionItem>,private val activity:AllOptionsActivity) {

    fun run() {
        // The ranges below need at least 18 items: indexes 0–3 are Health (4), 4–7 are Wealth (4),
        // 8–16 are Payments (9) and 17 is Purchases (1). An empty list skips everything, including
        // the refresh.
        if (menuItems.isNotEmpty()) {
            for (i in 0..3) {
                val optionName = menuItems[i].name
                val optionTypeName = menuItems[i].type
                // Items are appended, never cleared first, so a second run adds each item again.
                activity.healthItems.add(MenuItemWithCategory(optionName,optionTypeName,"Health"))
            }
            activity.menuMap["Health"] = activity.healthItems

            for (i in 4..7) {
                val optionName = menuItems[i].name
                val optionTypeName = menuItems[i].type
                activity.wealthItems.add(MenuItemWithCategory(optionName,optionTypeName,"Wealth"))
            }
            activity.menuMap["Wealth"] = activity.wealthItems


            for (i in 8..16) {
                val optionName = menuItems[i].name
                val optionTypeName = menuItems[i].type
                activity.paymentItems.add(MenuItemWithCategory(optionName,optionTypeName,"Payments"))
            }
            activity.menuMap["Payments"] = activity.paymentItems


            for (i in 17..17) {
                val optionName = menuItems[i].name
                val optionTypeName = menuItems[i].type
                activity.purchaseItems.add(MenuItemWithCategory(optionName,optionTypeName,"Purchases"))
            }
            activity.menuMap["Purchases"] = activity.purchaseItems

            // Adds one cache entry for every key in menuMap, including any key that was already
            // there before this run.
            for (categoryName in activity.menuMap.keys) {
                val menuItems = activity.menuMap[categoryName]!!
                activity.menuCategories!!.add(MenuCategoryCache(categoryName, menuItems))
            }

            // The adapter and dialog are touched from Dispatchers.Main, the UI thread.
            activity.lifecycleScope.launch(Dispatchers.Main) { RefreshMenuCoroutine(activity).run() }
        }
    }
}
