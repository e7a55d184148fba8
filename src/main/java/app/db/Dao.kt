/*
 * Declares the suspend insert and delete operations for feature card, quick link and module
 * records that the rest of the data layer calls.
 */
package app.db

import com.wellevo.tvamapp.mvvm.models.response.Feature
import com.wellevo.tvamapp.mvvm.models.response.QuickLink
import com.wellevo.tvamapp.mvvm.models.response.TvamModule

interface Dao {

    suspend fun insertFeatureCardModuleDetails(module: Feature)

    suspend fun deleteFeatureCardModuleDetails()
    suspend fun deleteQuickLinkModuleDetail()
    suspend fun insertQuickLinkList(quickLink: QuickLink)
    suspend fun insertTvamModuleList(tvamModule: TvamModule)
    suspend fun deleteTvamModuleDetail()
}
