/*
 * Implements Dao by forwarding each call unchanged to the wrapped TvamDao, switching to the IO
 * dispatcher first so callers on the main thread are not blocked by database work.
 */
package app.db

import app.data.dao.TvamDao
import com.wellevo.tvamapp.mvvm.models.response.Feature
import com.wellevo.tvamapp.mvvm.models.response.QuickLink
import com.wellevo.tvamapp.mvvm.models.response.TvamModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * appDao receives every forwarded call; this class keeps no state of its own.
 */
class DaoImplementation(val appDao: TvamDao): Dao {


    override suspend fun insertFeatureCardModuleDetails(feature: Feature) {
        // withContext suspends the caller until the TvamDao call finishes on an IO thread, and
        // rethrows any exception from it to the caller.
        return withContext(Dispatchers.IO) {
            appDao.insertFeatureCardModuleDetails(feature)
        }
    }

    override suspend fun deleteFeatureCardModuleDetails() {
        return withContext(Dispatchers.IO) {
            appDao.deleteFeatureCardModuleDetails()
        }
    }

    override suspend fun deleteQuickLinkModuleDetail() {
        return withContext(Dispatchers.IO) {
            appDao.deleteQuickLinkModuleDetail()
        }
    }

    override suspend fun insertQuickLinkList(quickLink: QuickLink) {
        return withContext(Dispatchers.IO) {
            appDao.insertQuickLinkList(quickLink)
        }
    }

    override suspend fun insertTvamModuleList(tvamModule: TvamModule) {
        return withContext(Dispatchers.IO) {
            appDao.insertTvamModuleList(tvamModule)
        }
    }

    override suspend fun deleteTvamModuleDetail() {
        return withContext(Dispatchers.IO) {
            appDao.deleteTvamModuleDetail()
        }
    }
}
