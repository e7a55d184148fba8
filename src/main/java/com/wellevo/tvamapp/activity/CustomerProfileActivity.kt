package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.binding.CustomerProfileBinding
import app.coroutines.FetchRelationShipTypes
import app.coroutines.ProfileFamilyLoader
import app.coroutines.ProfileTabSelectedListener
import app.ui3.ProgressDialogHelper
import com.google.android.material.tabs.TabLayout
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.CustomerMasterData
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponse
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData

/**
 * The customer's profile: a personal details tab and a family members tab. It first loads the
 * relationship types (the family tabs' titles), then the profile with its family. The "flag" extra
 * (true from the drawer) opens the personal details tab; false opens the family tab.
 */
class CustomerProfileActivity : BaseActivity() {

    companion object {
        /** Loads the profile with family into the activity's tabs, opening the given family tab. */
        @JvmStatic
        fun getProfileDataWithFamily(activity: CustomerProfileActivity, selectedTab: Int, showFamilyTab: Boolean?) {
            activity.selectedTab = selectedTab
            activity.loader.show(activity)
            ProfileFamilyLoader(activity, selectedTab, showFamilyTab ?: activity.relationShipFlag).load()
        }
    }

    lateinit var binding: CustomerProfileBinding
    val tabbedBinding: CustomerProfileBinding get() = binding
    val loader: ProgressDialogHelper get() = progressDialogHelper

    var viewPager: ViewPager? = null
    lateinit var tabs: TabLayout
    var header: View? = null
    var nameText: TextView? = null
    var progressContainer: View? = null

    var profileResponse: GetProfileDataWithFamilyDetailsResponse? = null
    var profileData: GetProfileDataWithFamilyDetailsResponseData? = null
    var familyMembers: ArrayList<FamilyMember>? = null

    /** The relationship types (getCustomerMaster), and their names with "Add" last. */
    var customerMasterList: ArrayList<CustomerMasterData> = ArrayList()
    val customerMasters: ArrayList<CustomerMasterData> get() = customerMasterList
    val relationShipNames = ArrayList<String>()
    var relationShipNameArray: Array<String>? = null
    var titles: Array<String?> = arrayOf()

    var selectedTab: Int? = 0
    var relationShipFlag: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        header = binding.header
        nameText = binding.nameText
        tabs = binding.tabs
        viewPager = binding.viewPager
        progressContainer = binding.progressContainer
        relationShipFlag = intent.extras?.getBoolean("flag", true) ?: true

        tabs.addTab(tabs.newTab().setText(R.string.personal_details))
        tabs.addTab(tabs.newTab().setText(R.string.family_members))
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(ProfileTabSelectedListener(this))
        binding.backIv.setOnClickListener { onBackPressed() }

        loader.show(this)
        FetchRelationShipTypes(this, 0).fetchRelationShipTypes()
    }

    /** The relationship types are in: they title the family tabs; then the profile loads. */
    fun showRelationShipTypes(mode: Int, flag: Boolean?) {
        titles = relationShipNameArray!!.map { it }.toTypedArray()
        getProfileDataWithFamily(this, mode, flag)
    }

    /** A member was added, edited or deleted: the profile is loaded again on the family tab. */
    fun onFamilyMemberUpdated(validated: Boolean?, mode: Int) {
        getProfileDataWithFamily(this, mode, false)
    }
}
