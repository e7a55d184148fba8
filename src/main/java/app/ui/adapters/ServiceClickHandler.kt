/*
 * Sends the AllServices bound to a tapped card to ServiceAdapter's listener. One handler is
 * created per bind.
 */
package app.ui.adapters

import android.view.View

import com.wellevo.tvamapp.mvvm.models.response.AllServices

class ServiceClickHandler(private val adapter: ServiceAdapter,private val service:AllServices):View.OnClickListener{
    override fun onClick(p0: View?) {
        if (adapter.listener != null){
            adapter.listener.onServiceClick(service)
        }
    }

}
