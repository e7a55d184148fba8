package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ScrollFormBinding2

/**
 * Doctor Online: About page of Doctor Online workflow
 */

class DocOnlineAboutFragment(listener: OnlinePricingFragment.Listener? = null) : Fragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView : View
    var binding : ScrollFormBinding2? = null
    /** A recreated fragment gets no listener: the pager's host fragment is its listener then. */
    var listener: OnlinePricingFragment.Listener? = listener
        get() = field ?: parentFragment as OnlinePricingFragment.Listener?
    var aboutListener: OnlinePricingFragment.Listener?=null


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= ScrollFormBinding2.inflate(inflater, container, false)
        val view: View = binding!!.root
        // Stays null until the view is created, then refers to the same listener as listener.
        aboutListener = listener
        rootView = view
        // binding was assigned just above, so the !! cannot fail here. Each button gets this
        // fragment together with its own code.
        binding!!.tvVideoCalling.setOnClickListener(TeleMedClickListener(this, TeleMedClickListener.ABOUT_SKIP))
        binding!!.btnImgList.setOnClickListener(TeleMedClickListener(this, TeleMedClickListener.ABOUT_NEXT))

        return view
    }

}
