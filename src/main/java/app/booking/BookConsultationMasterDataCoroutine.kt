/*
 * Rows stored under the ECLanguage category become unselected entries whose key and value both
 * come from the row's value.
 */
package app.booking

import android.util.Log
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.EcMasterData
import com.wellevo.tvamapp.tvamDB.AppDatabase

// Fills the fragment's language list from the locally stored master data.
suspend fun BookAConsultationFragment.getMasterData(db: AppDatabase) {
    var itemList = db.dao().getGeneralMasterData("ECLanguage")

    // The list is cleared only when the query returned rows, so an empty result keeps the previous
    // languages instead of blanking the list.
    if (ecMasterDataList.size > 0 && itemList.isNotEmpty()) {
        ecMasterDataList.clear()
    }

    for (item in itemList) {
        val ecMasterData = EcMasterData(
            value = item.value,
            masDesc = item.masDec,
            key = item.value,
            isSelected = false
        )
        ecMasterDataList.add(ecMasterData)
    }

    Log.e("ecLanguageMasterData", ecMasterDataList.toString())
}
