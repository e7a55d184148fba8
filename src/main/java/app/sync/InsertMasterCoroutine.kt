/*
 * Inserts each UPI master data entry into the database through the DAO. UpiMasterDataCallback runs
 * it in a background coroutine.
 */
package app.sync

import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails

class InsertMasterCoroutine(
    private val masterList: ArrayList<GetUpiMasterDataDetails?>,
    private val dbRef: AppDatabase
) {
    fun run()  {
        for (i in masterList.indices) {
            val dao = dbRef.getDao()!!
            // A null entry throws and stops the loop partway through the list.
            dao.insertUpiMasterData(masterList[i]!!)
        }
    }
}
