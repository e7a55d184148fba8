package subcategory

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.billers.SubCategoryClickListener
import com.wellevo.tvamapp.billpayments.fragment.SubCategoriesBillerFragment

/** The keyboard's search key on the biller list: runs the same search as the search icon. */
class SearchEditorActionListener(private val fragment: SubCategoriesBillerFragment, private val id: Int) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        SubCategoryClickListener(fragment, 23).onClick(view)
        return true
    }
}
