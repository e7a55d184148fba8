package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ScrollFormBinding2
import app.helpsupport.tasks.ViewClickDispatcher
import app.home.ClickDispatcher

/**
 * Doctor Online: About page of Doctor Online workflow
 */

class DocOnlineAboutFragment(listener: CallUpiContinuation.Listener) : Fragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView : View
    var binding : ScrollFormBinding2? = null
    var listener: CallUpiContinuation.Listener = listener
    var aboutListener: CallUpiContinuation.Listener?=null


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
        // Stays null until the view is created, then refers to the same listener the constructor
        // received.
        aboutListener = listener
        rootView = view
        // binding was assigned just above, so the !! cannot fail here. Each button gets this
        // fragment together with its own code.
        binding!!.btnSkip.setOnClickListener(ViewClickDispatcher(this, 8))
        binding!!.next.setOnClickListener(ClickDispatcher(this, 16))

        return view
    }

}
