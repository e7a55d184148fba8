/*
 * Inflates the online pricing layout, binds it and gives its proceed button and first-consultation
 * text each a TeleMedClickListener built from this fragment and its own action code. onCreate has
 * to run before onCreateView, because hostActivity is lateinit and onCreateView reads the language
 * preference through it. The listener is resolved from the constructor argument or, when that is
 * null, from the parent fragment.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding.FragmentDocOnlineLatestPricingBinding
import app.util.AppUtils
import com.wellevo.tvamapp.R

/**
 * The listener comes in through the constructor (a fragment the framework recreates takes its parent
 * fragment instead) and is copied into boundListener when the view is created.
 */
class OnlinePricingFragment(title: String = "", listener: Listener? = null): Fragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned in onCreate by casting activity, which throws when the fragment has no activity or
     * the activity is not an AppCompatActivity.
     */
    lateinit var hostActivity: AppCompatActivity
    var binding: FragmentDocOnlineLatestPricingBinding? = null
    var rootView: View? = null
    /**
     * The constructor value wins. With none, the parent fragment is cast: a null parent yields
     * null, but a parent that does not implement Listener throws ClassCastException.
     */
    val listener: Listener? = listener
        get() = field ?: parentFragment as Listener?
    @JvmField var boundListener: Listener? = null
    val utils = AppUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = activity as AppCompatActivity
        val supportFragmentManager = hostActivity.supportFragmentManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDocOnlineLatestPricingBinding.bind(
                inflater.inflate(
                        R.layout.fragment_doc_online_latest_pricing,
                        container,
                        false
                )
        )
        // Safe to force here because binding was assigned on the line above.
        rootView = binding!!.root
        boundListener = listener

        val language = utils.getPrefString(
                hostActivity,
                "Language"
        )


        // Each button gets this fragment and its own action code.
        binding!!.btnProceed.setOnClickListener(
                TeleMedClickListener(this, TeleMedClickListener.PRICING_PROCEED)
        )
        binding!!.firstTimeConsultationDataTv.setOnClickListener(
                TeleMedClickListener(this, TeleMedClickListener.PRICING_FIRST_CONSULTATION)
        )

        return rootView
    }


    interface Listener {
        fun setLoading(loading: Boolean)
        fun setButtonEnabled(enabled: Boolean)
    }

}
