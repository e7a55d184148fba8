/*
 * Stores every item of masterDataList in the database through its DAO, one insert per item in list
 * order; the scope parameter lets it run as a coroutine block but is never read.
 */
package app.upi.async

import kotlinx.coroutines.CoroutineScope
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails
import kotlin.jvm.internal.Ref

class InsertMasterDataJob(
    private val masterDataList: ArrayList<GetUpiMasterDataDetails>,
    private val database: Ref.ObjectRef<AppDatabase>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        masterDataList.forEach {
            database.element.getDao().apply {
                insert(it)
            }
        }
    }
}
