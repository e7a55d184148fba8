package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment

suspend fun FamilyMemberListFragment.callFamilyMemberApi() {
    val mContext = activity
    // Throws NullPointerException when activity is null, before the progress dialog or the
    // profile fetch starts.
    loadingDialogHolder.showProgress(mContext!!)
    ProfileDataWithFamilyCoroutine(this).invokeSuspend()
}
