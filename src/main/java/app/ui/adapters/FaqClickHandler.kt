/*
 * Passes a tapped row's FAQlist to FaqAdapter's listener, and does nothing if no listener was
 * given.
 */
package app.ui.adapters

import android.view.View

import com.wellevo.tvamapp.mvvm.models.response.FAQlist

class FaqClickHandler(private val adapter: FaqAdapter,private val faq:FAQlist) :
    View.OnClickListener{
    override fun onClick(p0: View?) {
        if (adapter.listener != null) {
            adapter.listener.onFaqClick(faq)
        }
    }

}
