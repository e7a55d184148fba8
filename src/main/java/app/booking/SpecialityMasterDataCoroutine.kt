package app.booking

import android.util.Log
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment
import com.wellevo.tvamapp.tvamDB.AppDatabase

// Loads the doctor specialities from the local database and hands them to the UI thread.
suspend fun BookAConsultationFragment.getSpecialityMasterData(db: AppDatabase) {
    val list = db.dao().getGeneralMasterData("DoctorSpeciality")

    // This is cleared only when the query returned rows. An empty result leaves the old
    // specialities in place.
    if (specialistMasterList.size > 0 && list.isNotEmpty()) {
        specialistMasterList.clear()
    }

    specialistMasterList.addAll(list)

    // If hostActivity is null, nothing is posted. Exceptions from posting go to
    // TvamCustomerApplication.logException instead of propagating.
    try {
        hostActivity?.runOnUiThread(
            TeleMedUiTask(this, specialistMasterList, TeleMedUiTask.SPECIALITY_TABS)
        )
    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
    }

    Log.e("ecDoctorSpecialityMasterData", list.toString())
}
