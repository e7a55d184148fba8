/*
 * Lists FAQlist entries in the sub_service_view row layout, setting each row's text to the entry's
 * faq field. Each bind installs a FaqClickHandler for that entry, which passes it to the adapter's
 * listener on click; a null listener makes rows inert.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.LayoutUtils

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.FAQlist

class FaqAdapter(list: ArrayList<FAQlist>, listener: FaqClickListener?) : RecyclerView.Adapter<FaqAdapter.FaqHolder>() {
    private val faqs:ArrayList<FAQlist>
    val listener: FaqClickListener?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqHolder {
        val v = LayoutUtils.inflateView(parent, "parent", R.layout.sub_service_view,parent,false)
        return FaqHolder(v)
    }

    override fun onBindViewHolder(holder: FaqHolder, position: Int) {
        val faq = faqs[position]
        // Replacing the handler on every bind keeps a recycled row pointing at its current entry,
        // not the one it showed before.
        holder.itemView.setOnClickListener(FaqClickHandler(this, faq))
        holder.faqText.text = faq.faq
    }

    override fun getItemCount(): Int {
        return faqs.size
    }

    interface FaqClickListener {
        fun onFaqClick(faq: FAQlist)
    }

    inner class FaqHolder(v: View) : RecyclerView.ViewHolder(v) {
        var faqText: TextView = v.findViewById<TextView>(R.id.service_textview)!!

    }

    init {
        this.faqs = list
        this.listener = listener
    }
}
