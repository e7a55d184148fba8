package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment

private suspend fun FamilyMemberListFragment.callFamilyMemberApi() {
    val mContext = mActivity
    // Throws NullPointerException when mActivity is null, before the progress dialog or the
    // profile fetch starts.
    loadingDialogHolder.showProgress(mContext!!)
    getProfileDataWithFamily()
}
