/*
 * Inserts each general master data entry into the database through the DAO, with one insert call
 * per entry in list order.
 */
package app.sync

import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList
import com.wellevo.tvamapp.tvamDB.AppDatabase

 class InsertGeneralMasterCoroutine(
    private val list: ArrayList<GetGeneralMasterDataResponseList?>,
    private val database: AppDatabase
) {
    fun run() {
        for (i in list.indices) {
            val dao = database.getDao()
            // The !! throws on a null entry, which ends the loop after the earlier entries are
            // already inserted.
            dao.insertGeneralMasterData(list[i]!!)
        }
    }
}
