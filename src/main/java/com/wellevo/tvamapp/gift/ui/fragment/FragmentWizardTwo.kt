/*
 * Drives a wizard step built around a single text field, passcode2. Its text watcher, editor
 * action and next/back buttons hand control to helper listeners, using integer codes to say which
 * control fired. loadMasterData registers an observer on the master data LiveData and then asks
 * the view model to fetch that data for the current locale. The binding is held only while the
 * view exists.
 */
package com.wellevo.tvamapp.gift.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.EditTextFormBinding
import app.gift.wizard.WizardTwoClickListener
import app.gift.wizard.WizardTwoMasterDataObserver
import app.gift.wizard.EditorActionHandler
import app.gift.wizard.HiltWizardTwoFragment
import app.gift.wizard.WizardTwoTextWatcher
import app.prefs.AppPreferences
import app.ui3.ProgressDialogHelper
import app.ui3.toLocaleTag
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.viewmodals.MasterDataViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel

class FragmentWizardTwo : HiltWizardTwoFragment() {
    @JvmField val greetingModel = AppPreferences.getInstance().getInitialModel()
    val masterDataViewModel: MasterDataViewModel by viewModels()
    val writeLogViewModel: WriteLogViewModel by viewModels<WriteLogViewModel>()
    @JvmField var modelHelper = ProgressDialogHelper()
    @JvmField var binding: EditTextFormBinding? = null
    @JvmField var initialized = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditTextFormBinding.inflate(inflater).also { binding = it }.run {
            // Each listener receives the fragment itself, so it can reach binding and the view
            // models.
            passcode2.addTextChangedListener(WizardTwoTextWatcher(this@FragmentWizardTwo))
            passcode2.setOnEditorActionListener(EditorActionHandler(this@FragmentWizardTwo, 0))

            // Code 0 marks the next button, and code 1 marks the back button.
            val clickDispatcher = WizardTwoClickListener(this@FragmentWizardTwo, 0)

            next.setOnClickListener(clickDispatcher)

            backButton.setOnClickListener(WizardTwoClickListener(this@FragmentWizardTwo, 1))
            root
        }

    fun loadMasterData() {
        // The observer is tied to the activity's lifecycle, not the fragment view's, and each call
        // replaces the one registered before.
        masterDataViewModel.masterData.removeObservers(requireActivity())
        masterDataViewModel.masterData.observe(requireActivity(), WizardTwoMasterDataObserver(this@FragmentWizardTwo))

        // The language is read on each call, so a later call picks up a changed preference.
        val locale = (AppPreferences.getInstance().getLanguage() ?: "").toLocaleTag()
        // The request map carries only the single "locale" entry.
        masterDataViewModel.fetchMasterData(hashMapOf(
            "locale" to locale
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here, so code that runs after the view is destroyed must not rely
        // on binding.
        binding = null
    }

    companion object {
        const val defaultInt: Int = 0
    }

}
