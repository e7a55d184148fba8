/*
 * Lists menu categories as rows, each with a title above a four-column grid of the category's
 * menus that a nested MenuAdapter fills. Four known category names are replaced by localized
 * strings, and any other name is shown unchanged. Selections in a nested grid reach
 * mainCategoryOnclickListener through a CategoryClickBridge.
 */
package app.home2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuCategoryCache
import com.wellevo.tvamapp.R

class MainMenuAdapter(private var context: Context?, @JvmField var items: List<MenuCategoryCache>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainCategoryOnclickListener: CategoryListener

    inner class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var submenuRecycler: RecyclerView? = view.findViewById(R.id.submenurecycler)
        var categoryName: TextView? = view.findViewById(R.id.subcategoryname)
    }

    override fun getItemCount(): Int {
        // A null items list throws here, and an empty list shows no rows.
        return items!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.main_menu_item, viewGroup, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(parentViewHolder: RecyclerView.ViewHolder, pos: Int) {
        val viewHolder = parentViewHolder as MenuViewHolder
        try {
            val mainMenuObject = items!![pos]
            val menuName = mainMenuObject.subCategoryName
            // Matching ignores case, so "HEALTH" and "health" both get the health string. A null
            // or empty name falls through to the last branch and is shown as it is.
            if (!menuName.isNullOrEmpty() && menuName.equals("Health", ignoreCase = true)) {
                viewHolder.categoryName?.text = context?.getString(R.string.health)
            } else if (!menuName.isNullOrEmpty() && menuName.equals("Wealth",
                    ignoreCase=true)) {
                viewHolder.categoryName?.text = context?.getString(R.string.wealth)
            } else if (!menuName.isNullOrEmpty() && menuName.equals("Payments",
                    ignoreCase=true)) {
                viewHolder.categoryName?.text = context?.getString(R.string.payment)
            } else if (!menuName.isNullOrEmpty() && menuName.equals("Purchases",
                    ignoreCase=true)) {
                viewHolder.categoryName?.text = context?.getString(R.string.purchases)
            }else {
                viewHolder.categoryName?.text = menuName
            }

            // Every bind creates a new nested adapter and grid manager, so rebinding a recycled
            // row replaces its grid.
            val categoryItems =
                MenuAdapter(context, mainMenuObject.menus)

            // A null context makes context!! throw. The catch only prints the stack trace, so the
            // row keeps its new title but gets no new grid.
            val layoutManager = GridLayoutManager(context!!.applicationContext, 4)


            viewHolder.submenuRecycler?.layoutManager = layoutManager
            viewHolder.submenuRecycler?.adapter = categoryItems
            // The bridge reads mainCategoryOnclickListener when a selection happens, so assigning
            // that listener later still takes effect.
            categoryItems.listener = CategoryClickBridge(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
