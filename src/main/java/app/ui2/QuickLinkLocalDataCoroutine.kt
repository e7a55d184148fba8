/*
 * Reads quick links through the local database DAO and passes them to HomeFragment.showBankCards
 * for the held fragment, with true as the last argument.
 */
package app.ui2

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.tvamDB.AppDatabase

/*QuickLinks data set fetch from local table*/
internal class QuickLinkLocalDataCoroutine(
    private val dbTvam: AppDatabase,
    private val fragment: HomeFragment
) {
    fun run() {
        HomeFragment.showBankCards(fragment, dbTvam.getDao().getQuickLinks(), true)
    }
}
