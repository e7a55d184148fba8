/*
 * Shows Remark items in the tvam_support layout, filling each row's title, remarks text and
 * resolution date, with no click handling. The list is typed nullable, but getItemCount asserts it
 * with !!, so it must be non-null once the adapter is attached. A null field in a Remark leaves
 * that TextView empty.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.LayoutUtils

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.Remark

class RemarkAdapter(remarks: ArrayList<Remark>?) : RecyclerView.Adapter<RemarkAdapter.RemarkHolder>() {
    private val remarks: ArrayList<Remark>?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemarkHolder {
        val v = LayoutUtils.inflateView(parent,"parent", R.layout.tvam_support,parent,false)
        return RemarkHolder(v)
    }

    override fun onBindViewHolder(holder: RemarkHolder, position: Int) {
        val remark: Remark? = remarks?.get(position)
        holder.titleText.setText(remark?.title)
        holder.remarksText.setText(remark?.remarks)
        holder.resolutionText.setText(remark?.resolutiondDate)
    }

    override fun getItemCount(): Int {
        return remarks!!.size
    }

    inner class RemarkHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleText: TextView
        var remarksText: TextView
        var resolutionText: TextView

        init {
            // Each !! makes a layout that lacks one of these ids fail when the holder is created,
            // not later at bind.
            titleText = v.findViewById<TextView>(R.id.tvam_Support_title)!!
            remarksText = v.findViewById<TextView>(R.id.tvam_Support_des)!!
            resolutionText = v.findViewById<TextView>(R.id.resolution_date)!!
        }
    }

    init {
        this.remarks = remarks
    }
}
