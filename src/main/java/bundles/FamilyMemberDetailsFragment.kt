/*
 * Fills a tab strip from the profile's titles, then builds a pager whose page count equals the
 * number of tabs added, and marks the starting tab's icon as active. onCreate captures the host
 * activity, which onCreateView and tabSettings then use with !!. tabSettings must run before the
 * adapter is built, because the adapter reads its page count from the tab strip. After setup,
 * FamilyTabListener moves the pager and swaps icons on taps, and a page-change listener moves the
 * tab strip on swipes. Each setup stage has its own try block, so a failure is logged and the
 * later stages still run.
 */
package bundles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.TabPagerBinding2
import app.ui.FamilyPagerAdapter
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.CustomerMasterData
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData
import com.google.android.material.tabs.TabLayout

/**
 * Shows family-member pages in a pager with a matching tab strip. All data comes in through the
 * constructor and is kept as the arguments, which a page the framework recreates gets back.
 */
class FamilyMemberDetailsFragment(
    profileData: GetProfileDataWithFamilyDetailsResponseData? = null,
    customerMasters: ArrayList<CustomerMasterData>? = null,
    selectedTab: Int? = null,
    titlesFromProfile: Array<String?>? = null,
) : Fragment() {

    /**
     * Null constructor values are stored as null entries; the getters below decide whether a null
     * is allowed.
     */
    init { arguments = bundleOf("profileData" to profileData, "customerMasters" to customerMasters, "selectedTab" to selectedTab, "titles" to titlesFromProfile) }
    /**
     * Reads the bundle on every access; a null profileData throws here, as does a null titles
     * array in the getter below.
     */
    val profileData: GetProfileDataWithFamilyDetailsResponseData get() = requireArguments().getParcelable("profileData")!!
    @Suppress("UNCHECKED_CAST")
    val customerMasters get() = requireArguments().getSerializable("customerMasters") as ArrayList<CustomerMasterData>
    /**
     * The only nullable argument; a null value reaches the !! in onCreateView, where the catch
     * stops the icon setup.
     */
    val selectedTab get() = requireArguments().get("selectedTab") as Int?
    val titlesFromProfile: Array<String?> get() = requireArguments().getStringArray("titles")!!

    lateinit var rootView: View

    var hostActivity: AppCompatActivity? = null
    private var tabIcon: Int? = null
    private var language: String? = null

    lateinit var binding: TabPagerBinding2

    /**
     * Replaced in tabSettings by the profile titles; the adapter gets this array of nulls only if
     * tabSettings fails before that assignment.
     */
    var tabTitles: Array<String?> = arrayOfNulls(5) //tablayout titles
    var tabIcons: Array<Int?> = arrayOfNulls(5)

    /**
     * Scratch value, together with tabIcon, rewritten for each tab in tabSettings just before that
     * tab is added.
     */
    var currentTitle: String = ""
    val utils = AppUtils()

    var familyMembers: ArrayList<FamilyMember> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onCreateView, which runs later, dereferences it with !!; a host that is
        // not an AppCompatActivity fails this cast.
        hostActivity = getActivity() as AppCompatActivity?
        if (hostActivity != null) {
            hostActivity?.supportFragmentManager
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TabPagerBinding2.inflate(inflater, container, false)
        rootView = binding.root

        // This preference decides, in tabSettings, whether tab text comes from the profile titles
        // or from string resources.
        language = utils.getPrefString(hostActivity!!, "Language")

        try {
            // Has to run before the adapter is created, since the page count is taken from the
            // tabs this adds.
            tabSettings()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        try {
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

            // A missing member list becomes an empty list, not null.
            familyMembers = profileData.getFamilyMembers ?: arrayListOf()

            // pageCount follows the tabs actually added; for example, six profile titles give six
            // pages.
            val adapter = FamilyPagerAdapter(
                childFragmentManager,
                requireContext(),
                pageCount = binding.tabLayout.tabCount,
                titles = tabTitles,
                familyMembers = familyMembers,
                profileData = profileData,
                customerMasterData = customerMasters,
            )



            binding.viewPager.adapter = adapter

            binding.run {

                // A null selectedTab throws here; the catch below then skips the icon setup, but
                // the adapter is already attached.
                viewPager.currentItem = selectedTab!!

                // active icon for the selected tab; the first depends on the profile's gender
                val firstIcon = if (profileData.gender.equals("Female", true)) {
                    2131231093
                } else {
                    2131231569
                }

                // Set directly because the tab listener is not attached yet, and TabLayout
                // auto-selects the first tab added, so for tab 0 the later select() only counts as
                // a reselect, which changes nothing.
                when (selectedTab) {
                    0 -> tabLayout.getTabAt(selectedTab!!)?.setIcon(firstIcon)
                    1 -> {
                        tabLayout.getTabAt(selectedTab!!)?.setIcon(2131231045)
                    }

                    2 -> {
                        tabLayout.getTabAt(selectedTab!!)?.setIcon(2131231420)
                    }

                    3 -> {
                        tabLayout.getTabAt(selectedTab!!)?.setIcon(2131231558)
                    }

                    4 -> {
                        tabLayout.getTabAt(selectedTab!!)?.setIcon(2131231014)
                    }
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        try {
            binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            binding.tabLayout.addOnTabSelectedListener(FamilyTabListener(this))
            // Runs after the listener is attached, so for a start tab other than 0, tab 0 is
            // unselected and gets its inactive icon.
            binding.tabLayout.getTabAt(binding.viewPager.currentItem)?.select()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        return rootView
    }

    /**
     * Adds one tab per profile title, picking its text and inactive icon by position.
     */
    private fun tabSettings() {
        // As in FamilyTabListener, this match ignores case.
        val unselectedTabIcon = if (profileData.gender.equals("Female", true)) {
            2131231094
        } else {
            2131231570
        }
        tabTitles = titlesFromProfile
        // inactive icons for the five member tabs, followed by the add-member icon
        tabIcons = arrayOf(
            unselectedTabIcon, 2131231046,
            2131231421, 2131231559,
            2131231015, 2131230825
        )

        // With language "en-US" the profile title is used as is and must be non-null; any other
        // value uses that position's string resource. An index above 5 matches no branch and
        // repeats the previous tab's text and icon.
        tabTitles.forEachIndexed { index, title ->
            when (index) {
                0 -> {
                    currentTitle = if (language == "en-US") {
                        tabTitles[index]!!
                    } else {
                        hostActivity!!.resources.getString(R.string.spouse)
                    }
                    tabIcon = tabIcons[index]
                }

                1 -> {
                    currentTitle = if (language == "en-US") {
                        tabTitles[index]!!
                    } else {
                        hostActivity!!.resources.getString(R.string.father)
                    }
                    tabIcon = tabIcons[index]
                }

                2 -> {
                    currentTitle = if (language == "en-US") {
                        tabTitles[index]!!
                    } else {
                        hostActivity!!.resources.getString(R.string.mother)
                    }
                    tabIcon = tabIcons[index]
                }

                3 -> {
                    currentTitle = if (language == "en-US") {
                        tabTitles[index]!!
                    } else {
                        hostActivity!!.resources.getString(R.string.son)
                    }
                    tabIcon = tabIcons[index]
                }

                4 -> {
                    currentTitle = if (language == "en-US") {
                        tabTitles[index]!!
                    } else {
                        hostActivity!!.resources.getString(R.string.daughter)
                    }
                    tabIcon = tabIcons[index]
                }

                5 -> {
                    currentTitle = if (language == "en-US") {
                        tabTitles[index]!!
                    } else {
                        hostActivity!!.resources.getString(R.string.add_member)
                    }
                    tabIcon = tabIcons[index]
                }
            }

            // For indexes 0 to 5 a branch has just set tabIcon, so the !! holds there.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText("" + currentTitle)
                    .setIcon(tabIcon!!),
            )
        }
    }
}
