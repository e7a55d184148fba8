/*
 * Forwards a tapped row's TicketData to TicketAdapter's listener; when that listener is null, the
 * tap is ignored.
 */
package app.ui.adapters

import android.view.View

import com.wellevo.tvamapp.mvvm.models.response.TicketData

class TicketClickHandler(
    private val adapter: TicketAdapter,
    private val ticket: TicketData
) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        if (adapter.listener != null){
            adapter.listener.onTicketClick(ticket)
        }
    }

}
