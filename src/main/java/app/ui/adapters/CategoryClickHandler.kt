/*
 * Forwards a row click to CategoryAdapter's listener with the category bound to that row, and
 * ignores the click when the listener is null.
 */
package app.ui.adapters

import android.view.View

import com.wellevo.tvamapp.mvvm.models.response.AllCategories

class CategoryClickHandler(
    private val adapter: CategoryAdapter,
    private val category: AllCategories
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if (adapter.listener != null){
            adapter.listener.onCategoryClick(category)
        }
    }
}
