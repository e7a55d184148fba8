/*
 * Fills a navigation drawer list, showing each DrawerModel's name and icon resource in a single
 * row layout. Every onCreateViewHolder call overwrites the binding field, and each holder copies
 * its two views from that field while it is being constructed.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageHeaderBinding
import com.wellevo.tvamapp.model.response.DrawerModel

class DrawerAdapter(context: Context, private var drawerItems: ArrayList<DrawerModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: ImageHeaderBinding

    override fun getItemCount(): Int {
        return drawerItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val drawerHolder = holder as DrawerViewHolder
        drawerHolder.titleText.text = drawerItems[i].getNames()
        drawerHolder.iconView.setImageResource(drawerItems[i].icons)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The holder must be built right after this inflate, because its fields read the binding
        // that was just assigned.
        binding = ImageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DrawerViewHolder(binding.root)
    }

    // for inner class in viewHolder
    inner class DrawerViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once at construction, so later inflates do not change this holder's views.
         */
        internal val titleText: TextView = binding.lblManageProfile
        internal val iconView: ImageView = binding.imageView85
    }
}
