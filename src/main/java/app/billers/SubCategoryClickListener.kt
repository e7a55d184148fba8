package app.billers

import android.view.View
import com.wellevo.tvamapp.billpayments.fragment.SubCategoriesBillerFragment

/**
 * The biller list screen's clicks: 23 searches the billers for the text typed (from page 1; an
 * empty search does nothing), 25 goes back.
 */
class SubCategoryClickListener(private val fragment: SubCategoriesBillerFragment, private val id: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (id == 25) {
            fragment.activity?.onBackPressed()
            return
        }
        if (fragment.searchEditText?.text.toString().isNotEmpty()) {
            fragment.pageNumber2 = 1
            fragment.viewBinding?.right1?.clearFocus()
            fragment.loadData()
        }
    }
}
