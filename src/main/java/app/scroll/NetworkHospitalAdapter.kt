/*
 * Shows hospitals in a RecyclerView, each row with a name, an address and an icon, and asks for
 * more rows as the user scrolls down near the end. The scroll watch is attached to the enclosing
 * NestedScrollView at construction. When it fires, it sets loading and calls onLoadMore. This code
 * never clears loading, so no further request fires until something outside the adapter sets it
 * back to false. Each row's views come from the binding field that onCreateViewHolder fills just
 * before building the holder.
 */
package app.scroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NetworkHospitalRowItemBinding
import app.coroutines.GlidePlaceholderOptions
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetNetworkHospitalResponseData
import com.bumptech.glide.Glide

class NetworkHospitalAdapter(
    c1: Context?,
    private var hospitalList: ArrayList<GetNetworkHospitalResponseData>,
    layoutManager: LinearLayoutManager?,
    scrollView: NestedScrollView?,
    private var listener: OnLoadMoreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context = c1
    @JvmField var loading = false
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    init {
        // Only downward scrolls, where scrollY grows, are checked. scrollView must be non-null at
        // construction and layoutManager non-null by the first downward scroll, or the call
        // throws.
        scrollView!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if(scrollY > oldScrollY){

                val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // Suppose there are 20 items, the first visible position is 14 and 4 children are
                // shown. Then 4 + 14 = 18 >= 20 - 2, so a load fires. With the first visible
                // position at 13, the sum is 17 and no load fires. An empty list never triggers a
                // load.
                if (totalItemCount != 0 && !loading && (visibleItemCount + firstVisible) >= totalItemCount - 2) {
                    loading = true
                    listener?.onLoadMore()
                }
            }

        })
    }

    override fun getItemCount(): Int {
        return hospitalList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as HospitalViewHolder
        val item = hospitalList[position]
        itemHolder.nameView.text = item.hospitalName
        itemHolder.addressView.text = item.hospitalAddress

        // 2131231092: placeholder drawable resource id
        GlidePlaceholderOptions.applyPlaceholder(2131231092,
            Glide.with(context!!).load(item.hospitalIcon))
            .into(itemHolder.iconView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // binding must be assigned before HospitalViewHolder is built, because the holder copies
        // its three views from it at construction. Each holder keeps its own references after
        // that, even though the next inflate overwrites binding.
        binding = NetworkHospitalRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HospitalViewHolder(binding!!.root)
    }

    inner class HospitalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = binding!!.tvHospitalName
        val addressView = binding!!.tvAddress
        val iconView = binding!!.ivHospitalImage
    }

    private var binding: NetworkHospitalRowItemBinding? = null
}
