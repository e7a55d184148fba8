/*
 * Starts a gift wizard. On view creation it builds a fresh greeting model with a random gift UUID,
 * the stored customer reference and the locale, and saves it to preferences. It then observes the
 * hosting WizardActivity's payment status and asks that activity's master-data view model for the
 * user's status, sending the gift ID read back from the saved model. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.wellevo.tvamapp.gift.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.TextButtonBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.viewmodals.MasterDataViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import app.gift.wizard.WizardOneClickListener
import app.prefs.AppPreferences
import app.ui3.ProgressDialogHelper
import app.ui3.toLocaleTag
import app.gift.wizard.HiltWizardOneFragment
import app.gift.wizard.WizardResultObserver
import java.util.HashMap
import java.util.UUID

class FragmentWizardOne : HiltWizardOneFragment() {

    @JvmField var binding: TextButtonBinding? = null
    /**
     * One model per fragment instance, so each view creation generates a new gift UUID and saves
     * the model again.
     */
    @JvmField val greetingModel = InitialGreetingModel()
    @JvmField var helper: ProgressDialogHelper = ProgressDialogHelper()
 /**
  * A missing language becomes an empty string before toLocaleTag is applied; the same expression
  * fills the model and the request below.
  */
 @JvmField val locale = (AppPreferences.instance.getLanguage() ?: "").toLocaleTag()
    val masterDataViewModel: MasterDataViewModel by viewModels()

    val writeLogViewModel: WriteLogViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  Fragment lifecycle – View creation
    // ────────────────────────────────────────────────────────────────────────────
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate ViewBinding for fragment_wizard_one.xml
        binding = TextButtonBinding.inflate(inflater)

        // ── UI listeners ───────────────────────────────────────────────────────
        binding!!.btnStarted.setOnClickListener(WizardOneClickListener(this@FragmentWizardOne))
        // Both buttons get their own instance of the same listener type, built only from this
        // fragment.
        binding!!.btnSkip.setOnClickListener(WizardOneClickListener(this@FragmentWizardOne))

        // ── Create a new gift UUID and save the initial greeting model ──
        try {
            // Any exception from these four steps is caught and printed, so view creation
            // continues. If the save fails, the giftID read below can come from an earlier saved
            // model or fall back to an empty string.
            greetingModel.giftUUID = UUID.randomUUID().toString()
            greetingModel.userUUID = AppPreferences.instance.getCustRefId()
            greetingModel.locale = (AppPreferences.instance.getLanguage() ?: "").toLocaleTag()
            AppPreferences.instance.saveInitialModel(greetingModel)
        } catch (e: Exception) {
            // Generation or persistence failed; log the stack trace
            e.printStackTrace()
        }


        // ── Observe the activity's payment status ───────────────────────────
        (requireActivity() as WizardActivity).masterDataViewModel.paymentStatus.observe(
            viewLifecycleOwner,
            WizardResultObserver(this, 0)
        )

        // ── Request the user's status through the activity's master-data view model ──
        val params = HashMap<String, String>()
        params["locale"] = (AppPreferences.instance.getLanguage() ?: "").toLocaleTag()
        // Read back from preferences rather than from greetingModel, so the save above must run
        // first; a null model or UUID sends an empty string.
        params["giftID"] = AppPreferences.instance.getInitialModel()?.giftUUID ?: ""
        // A null customer reference becomes an empty string here, while the model above stores it
        // exactly as returned.
        params["userID"] = AppPreferences.instance.getCustRefId() ?: ""

        (requireActivity() as WizardActivity).masterDataViewModel.getUserStatus(params)

        return binding!!.root
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  Fragment destruction
    // ────────────────────────────────────────────────────────────────────────────
    override fun onDestroyView() {
        super.onDestroyView()

        // Released so the view hierarchy is not held after destruction; any binding!! access
        // before the next onCreateView would throw.
        binding = null
    }
}
