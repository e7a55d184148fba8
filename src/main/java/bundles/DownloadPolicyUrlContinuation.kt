package bundles

import com.wellevo.tvamapp.fragment.MyLifeFragmentNew

private suspend fun continueCallDownloadPolicyUrlAPI(myLifeFragment: MyLifeFragmentNew) {
    // Calls the fragment's callDownloadPolicyUrlAPI with a null argument.
    myLifeFragment.callDownloadPolicyUrlAPI(null)
}
