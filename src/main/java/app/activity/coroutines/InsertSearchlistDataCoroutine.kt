/*
 * Builds the menu for AllOptionsActivity from the Room database, and fills the table first when it
 * has no rows. When rows exist, it reads them on a separate IO coroutine. Fewer than 18 items
 * makes it delete them and insert fresh data. Otherwise the first 18 items are split by position
 * into Health, Wealth, Payments and Purchases lists, stored in menuMap, wrapped as menuCategories,
 * and the adapter is refreshed on Main.
 */
package app.activity.coroutines

import androidx.lifecycle.lifecycleScope
import app.menu.MenuCategoryCache
import app.menu.MenuItemWithCategory
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun insertSearchlistDataInDB(observer: AllOptionsActivity){

    // This is launched without waiting, so the dismissal runs alongside the database work below.
    observer.lifecycleScope.launch(Dispatchers.Main) {
        observer.dialogHolder.dismiss(observer)
    }

    withContext(Dispatchers.IO) {
        val db = AppDatabase.getInstance(observer)
        val countAll = db.getDao().count()
        // An empty table is filled by insertNewData, and no menu lists are built here.
        if (countAll == 0) {
            observer.insertNewData(db)
        } else {
            // This is a new coroutine in lifecycleScope, so withContext returns without waiting
            // for it, and it is cancelled if the activity is destroyed.
            observer.lifecycleScope.launch(Dispatchers.IO) {
                val db = AppDatabase.getInstance(observer)
                val datalist = db.getDao().getAllOptionItems()
                // The loops below read indices 0 to 17, so a list shorter than 18 is replaced
                // rather than read.
                if (datalist == null || datalist.isEmpty() || datalist.size < 18) {
                    db.getDao().deleteAll()
                    observer.insertNewData(db)
                } else {
                    // With 18 or more items, Health gets indices 0–3, Wealth 4–7, Payments 8–16
                    // (nine items) and Purchases 17, and anything after index 17 is ignored.
                    for (i in 0..3) {
                        observer.healthMenus.add(
                            MenuItemWithCategory(
                                datalist[i].name,
                                datalist[i].type,
                                "Health"
                            )
                        )
                    }
                    observer.menuMap.put("Health", observer.healthMenus)
                    for (i in 4..7) {
                        observer.wealthMenus.add(
                            MenuItemWithCategory(
                                datalist[i].name,
                                datalist[i].type,
                                "Wealth"
                            )
                        )
                    }
                    observer.menuMap.put("Wealth", observer.wealthMenus)
                    for (i in 8..16) {
                        observer.paymentsMenus.add(
                            MenuItemWithCategory(
                                datalist[i].name,
                                datalist[i].type,
                                "Payments"
                            )
                        )
                    }
                    observer.menuMap.put("Payments", observer.paymentsMenus)
                    for (i in 17..17) {
                        observer.purchasesMenus.add(
                            MenuItemWithCategory(
                                datalist[i].name,
                                datalist[i].type,
                                "Purchases"
                            )
                        )
                    }
                    observer.menuMap.put("Purchases", observer.purchasesMenus)

                    // Each category key becomes one MenuCategoryCache; this throws if
                    // menuCategories is null.
                    observer.menuMap.keys.forEach { key ->
                        observer.menuCategories!!.add(
                            MenuCategoryCache(key, observer.menuMap[key]!! as ArrayList<MenuItemWithCategory>))
                    }

                    // The adapter and dialog belong to the UI, so they are switched back to the
                    // main thread.
                    observer.lifecycleScope.launch(Dispatchers.Main) {
                        observer.adapter?.notifyDataSetChanged()
                        observer.dialogHolder.dialog?.dismiss()
                    }

                }
            }
        }
    }
}
