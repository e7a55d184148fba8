/*
 * Shows online doctor consultation as a pager, or skips the pager and opens the booking details
 * screen at once, depending on the "istype" argument read in onCreateView. A page listener swaps
 * the header label between the consultation and pricing titles. The listener callbacks setLoading
 * and setButtonEnabled move the pager forward or navigate to a booking screen chosen by the type.
 * The binding lives from onCreateView to onDestroyView. The navController is only set in
 * onViewCreated.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import app.binding.PagerHeaderBinding
import app.booking.OnlinePricingFragment
import app.booking.TeleMedMainFragmentArgs
import app.booking.TeleMedClickListener
import app.telemedicine.ui.ConsultPagerAdapter
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication

class   TeleMedMainFragment : Fragment(),OnlinePricingFragment.Listener {

    companion object {
        private const val initialPage = 0

    }


    /**
     * Stays null when isType is TELEMEDMYBOOKINGDETAILS, because setupViewPager then navigates
     * instead of creating it.
     */
    private var pagerAdapter: ConsultPagerAdapter? = null
    private var language   :String?=null
    /**
     * Read from the "istype" argument. It chooses between direct navigation and the pager, and
     * which screen setButtonEnabled opens.
     */
    private var isType     :String?=null
    /**
     * Set in onCreateView and set back to null in onDestroyView.
     */
    private      var binding         : PagerHeaderBinding? = null
    private      var activity        : AppCompatActivity? = null
    private lateinit var rootView          : View
    private lateinit var navController     : NavController
    private var toolbar          : Toolbar              ?= null
    val bridge=AppUtils();
    /**
     * Advances only while the current index plus one is below 2. From page 0, item is 1, so the
     * pager moves to page 1 with animation. On page 1, item is 2 and nothing happens.
     */
    override fun setLoading(b: Boolean) {
        var item = binding!!.categoryViewPager.currentItem+1
        // The !! throws if no adapter was set, so this only works in the pager mode.
        pagerAdapter!!
        if(item<2)
        {
            item = binding!!.categoryViewPager.currentItem
            binding!!.categoryViewPager.setCurrentItem(item + 1, true);
        }



    }

    @SuppressLint("SetTextI18n")
    private fun initToolbar() {
        try {
             toolbar=activity?.findViewById(R.id.toolbar)
            val toolbarTitle = activity?.findViewById<TextView>(R.id.toolbar_title)
            val toolbarSkip : TextView?    = activity?.findViewById(R.id.toolbarSkip)
            val toolbarBack : ImageView?      = activity?.findViewById(R.id.toolbar_back)

            toolbar?.visibility=View.GONE
            binding!!.tvLabelText.text = getString(R.string.online_doctor_consultation)



        }catch (e:Exception){
        }

        // Attached outside the try above, so it is registered even if the toolbar lookups failed.
        // It needs binding, which onCreateView inflates before calling this method.
        binding!!.categoryViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageSelected(p0: Int) {
                pagerAdapter!!

                try {
                    // Page 0 shows the consultation title and page 1 the pricing title. Any other
                    // index leaves the label as it is.
                    when(p0) {


                        0 -> try {
                            binding!!.tvLabelText.text = getString(R.string.online_doctor_consultation)

                        } catch (e: Exception) { }
                        1 -> try{
                            binding!!.tvLabelText.text = getString(R.string.doconline_pricing)
                        }catch (e: Exception){}
                    }


                } catch (e: Exception) {
                }

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }



        })
    }

    private fun setupViewPager() {
        // For this type no adapter is set: the booking details open at once (the view is not made
        // yet, so the controller comes from the host).
        if (isType == "TELEMEDMYBOOKINGDETAILS") {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_teleMedMainFragment_to_bookingDetailsFragment)

        }

        else
        {

            // A null isType falls back to an empty string. The activity must already be set by
            // onCreate, and this fragment is passed as the listener.
            pagerAdapter = ConsultPagerAdapter(childFragmentManager,isType ?: "",activity!!, this)
            binding!!.categoryViewPager.adapter = pagerAdapter

        }
    }


@SuppressLint("LogNotTimber")
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Stored for the adapter and the preference lookup. If it were null, the later activity!!
    // calls would throw.
    activity = getActivity() as AppCompatActivity?
    getActivity() as Context

    activity!!.supportFragmentManager
}

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding          = PagerHeaderBinding.inflate(inflater, container, false)
        rootView         = binding!!.root
        try {
            try {
                // Runs before the arguments are read; it does not depend on isType.
                initToolbar()
                try {
                    val args = arguments
                    if (args != null) {
                        args.classLoader = TeleMedMainFragmentArgs::class.java.classLoader
                        // A missing key leaves isType null, which takes the adapter branch of
                        // setupViewPager.
                        isType                 = if(args.containsKey("istype"))args.getString("istype") else null
                    }

                }catch (e:Exception){Log.e("isType","args1")}
                setupViewPager()
                binding!!.bottomBtnText.setOnClickListener(TeleMedClickListener(this, TeleMedClickListener.MAIN_BACK))
            }catch (e:Exception){TvamCustomerApplication.logException(e)}

            // Any exception here, including one from the !! on language, is caught and logged, and
            // the root view is still returned.
            language = bridge.getPrefString(activity!!, "Language")
            if (language!!.startsWith("bn")||language!!.startsWith("hi")) {

            } else if (language!!.startsWith("as")) {

            } else {

            }

        }catch (e:Exception){ TvamCustomerApplication.logException(e)}
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding with the view. The next onCreateView inflates a new one.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is lateinit and assigned only here, so setButtonEnabled must not run
        // before the view exists.
        navController = view.findNavController()
    }

    /**
     * With false, TELEMEDBOOKACONSULTATION opens book-a-consultation and TELEMEDMYBOOKINGS opens
     * my bookings, while other types do nothing. With true, it opens book-a-consultation whatever
     * the type.
     */
    override fun setButtonEnabled(b: Boolean) {
        if (!b) {
            if (isType == "TELEMEDBOOKACONSULTATION") {
                navController.navigate(R.id.action_teleMedMainFragment_to_bookAConsultationFragment2)
            } else if (isType == "TELEMEDMYBOOKINGS") {
                navController.navigate(R.id.action_teleMedMainFragment_to_myBookingFragment)
            }
        }else{
            navController.navigate(R.id.action_teleMedMainFragment_to_bookAConsultationFragment2)

        }
    }


}
