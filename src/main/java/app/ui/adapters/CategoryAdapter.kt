/*
 * Shows a list of AllCategories as rows of the sub_service_view layout, each labelled with its
 * categoryType. Each bind attaches a CategoryClickHandler that reads this adapter's public
 * listener at click time and passes it the bound category, so a null listener leaves rows inert.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.LayoutUtils

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.AllCategories

class CategoryAdapter(list: ArrayList<AllCategories>, listener: CategoryClickListener?) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {
    /**
     * The caller's list is kept by reference, so changes the caller makes to it appear after the
     * usual notify calls.
     */
    private val categories:ArrayList<AllCategories>
    val listener: CategoryClickListener?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val v = LayoutUtils.inflateView(parent,"parent", R.layout.sub_service_view,parent,false)
        return CategoryHolder(v)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = categories[position]
        // A new handler is set on every bind, so a recycled row always reports the category now at
        // its position.
        holder.itemView.setOnClickListener(CategoryClickHandler(this,category))
        holder.categoryText.setText(category.categoryType)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    interface CategoryClickListener {
        fun onCategoryClick(category: AllCategories)
    }

    inner class CategoryHolder(v: View) : RecyclerView.ViewHolder(v) {
        var categoryText: TextView = v.findViewById<TextView>(R.id.service_textview)!!

    }

    init {
        this.categories = list
        this.listener = listener
    }
}
