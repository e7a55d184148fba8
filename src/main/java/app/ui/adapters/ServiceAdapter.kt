/*
 * Shows AllServices as cards of service_card_view with a title, a description and an icon. The
 * listener is required and does two jobs. On bind the adapter asks it to load the icon for the
 * service's actionCode into the card's ImageView. On click, ServiceClickHandler hands it the
 * tapped service.
 */
package app.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.LayoutUtils

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.AllServices

class ServiceAdapter(
    list: ArrayList<AllServices>, listener: ServiceClickListener,
    context: Context
) : RecyclerView.Adapter<ServiceAdapter.ServiceHolder>() {
    private val services: ArrayList<AllServices>
    val listener: ServiceClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
      val v = LayoutUtils.inflateView(parent,"parent", R.layout.service_card_view,parent,false)
        return ServiceHolder(v)
    }

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        val service = services[position]
        holder.itemView.setOnClickListener(ServiceClickHandler(this,service))
        holder.titleText.setText(service.serviceType)
        holder.descriptionText.setText(service.serviceDescription)
        // The adapter never sets or clears holder.icon itself, so the listener must set the image
        // on every call, or a recycled card keeps the previous service's icon.
        listener.loadIcon(holder.icon,service.actionCode)

    }

    override fun getItemCount(): Int {
        return services.size
    }

    interface ServiceClickListener {
        /**
         * actionCode is nullable, so implementations need a fallback for services that have none.
         */
        fun loadIcon(imageView: ImageView, actionCode: String?)
        fun onServiceClick(service: AllServices)
    }

    inner class ServiceHolder(v: View) : RecyclerView.ViewHolder(v) {
        var icon: ImageView = v.findViewById<ImageView>(R.id.hs_service_iv)!!
        var titleText: TextView = v.findViewById<TextView>(R.id.hs_service_title)!!
        var descriptionText: TextView = v.findViewById<TextView>(R.id.hs_service_tv)!!

    }

    init {
        this.services = list
        this.listener = listener
    }
}
