package app.ui2

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.tvamDB.AppDatabase

/*Feature card data set fetch from local table*/
internal class FeatureCardLocalDataCoroutine(
    private val dbTvam: AppDatabase,
    private val fragment: HomeFragment
) {
    /**
     * run does not suspend, so the DAO read runs on whatever thread calls it.
     */
    fun run() {
        HomeFragment.showInsightCards(fragment, dbTvam.getDao().getFeatures(), true)
    }
}
