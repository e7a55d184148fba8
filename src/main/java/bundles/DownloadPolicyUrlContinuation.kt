package bundles

import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.model.response.cardDetailsResponse.InsuranceCards

private suspend fun continueCallDownloadPolicyUrlAPI(myLifeFragment: MyLifeFragmentNew, data: InsuranceCards) {
    // Requests the card's policy download URL through PolicyDownloadCoroutine.
    PolicyDownloadCoroutine(myLifeFragment, data).invokeSuspend()
}
