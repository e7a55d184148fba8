/*
 * Reads modules through the local database DAO and passes them to HomeFragment.showTvamModules for
 * the held fragment, with true as the last argument.
 */
package app.ui2

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.tvamDB.AppDatabase

/*TvamModules data set fetch from local table*/
internal class TvamModuleLocalDataCoroutine(
    private val dbTvam: AppDatabase,
    private val fragment: HomeFragment
) {
    fun run() {
        HomeFragment.showTvamModules(fragment, dbTvam.getDao().getTvamModules(), true)
    }
}
