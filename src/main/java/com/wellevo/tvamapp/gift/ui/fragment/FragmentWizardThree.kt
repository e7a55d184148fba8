/*
 * Builds a wizard step where the user picks a relation from an autocomplete field labelled with
 * the recipient's name. onCreateView inflates the binding, wires the wizard click, focus and text
 * listeners, and fills the dropdown from the relations in the master data stored in
 * AppPreferences. The same deduplicated list backs both the adapter and the item-click listener.
 * The binding is non-null only between onCreateView and onDestroyView.
 */
package com.wellevo.tvamapp.gift.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.AutoCompleteFormBinding
import app.gift.adapter.RelationAdapter
import app.gift.wizard.HiltWizardThreeFragment
import app.gift.wizard.RelationItemClickListener
import app.gift.wizard.WizardFocusListener
import app.gift.wizard.WizardThreeTextWatcher
import app.prefs.AppPreferences
import app.gift.wizard.WizardThreeClickListener
import app.ui3.toLocaleTag
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Relation
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel

class FragmentWizardThree : HiltWizardThreeFragment() {
    @JvmField val greetingModel = AppPreferences.getInstance().getInitialModel()
    @JvmField var binding: AutoCompleteFormBinding? = null
    val writeLogViewModel: WriteLogViewModel by viewModels()
    /**
     * Replaced in onCreateView; it becomes empty when no master data or relations are stored.
     */
    private var relationList = ArrayList<Relation>()
    @JvmField var modelHelper = ProgressDialogHelper()
    @JvmField val locale = (AppPreferences.getInstance().getLanguage() ?: "").toLocaleTag()
    private val extras = HashMap<String, String>()
    companion object {
        // Lives in the companion, so every instance shares one list, and each onResume empties it.
        @JvmField var cachedRelations = ArrayList<Relation>()
    }

    /**
     * Shows the left icon while the dropdown popup is open and the right icon while it is closed.
     * It is only valid while the view exists, because the !! throws once onDestroyView has cleared
     * binding.
     */
    fun toggleDropdownVisibility() {
        binding!!.apply {
            if (searchInput.isPopupShowing) {
                rightIcon.visibility = View.GONE
                leftIcon.visibility = View.VISIBLE
            } else {
                leftIcon.visibility = View.GONE
                rightIcon.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AutoCompleteFormBinding.inflate(inflater).also { binding = it }.run {
            greetingModel?.recipientName?.let { labelText.text = "${it} ${getString(R.string.gift_is_your)}" }

            // The integer tells the shared listener which control fired. Both actionButton and
            // clearImage use code 2, so they are handled alike.
            leftIcon.setOnClickListener(WizardThreeClickListener(this@FragmentWizardThree, 0))
            searchInput.dropDownVerticalOffset = 0
            searchInput.onFocusChangeListener = WizardFocusListener(this, this@FragmentWizardThree, 1)
            searchInput.setOnClickListener(WizardThreeClickListener(this@FragmentWizardThree, 1))
            searchInput.addTextChangedListener(WizardThreeTextWatcher(this@FragmentWizardThree))
            actionButton.setOnClickListener(WizardThreeClickListener(this@FragmentWizardThree, 2))
            clearImage.setOnClickListener(WizardThreeClickListener(this@FragmentWizardThree, 2))
            relationList = AppPreferences.getInstance().getMasterData()?.data?.relations ?: ArrayList()
            // toSet drops entries that are equal under Relation's equality and keeps first-seen
            // order. For example, [A, B, A] becomes [A, B].
            relationList = ArrayList(relationList.toSet())
            val relationAdapter = RelationAdapter(requireContext(), R.layout.gifting_spinner_dropdown, relationList)
            // With a threshold of 1, suggestions appear after one typed character.
            searchInput.threshold = 1
            searchInput.setAdapter(relationAdapter)
            searchInput.onItemClickListener = RelationItemClickListener(relationAdapter, this@FragmentWizardThree, relationList)
            rootLayout
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released. Any later
        // toggleDropdownVisibility call would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        cachedRelations.clear()
    }
}
