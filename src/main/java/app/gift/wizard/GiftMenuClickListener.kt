package app.gift.wizard

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import app.terms.TermsDialogFragment
import app.ui3.NoOpAction
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity

/**
 * The gift screens' toolbar menu (PopupMenuClickHandler's gift case): my gifts, how it works, and
 * the gift terms. Unmatched ids do nothing but still return true.
 */
class GiftMenuClickListener(private val activity: AppCompatActivity) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_my_gift -> activity.startActivity(Intent(activity, MyGiftsActivity::class.java))
            R.id.menu_how_it_works -> activity.startActivity(Intent(activity, HowItWorksActivity::class.java))
            R.id.menu_terms_and_cond -> TermsDialogFragment.newInstance(
                2,
                NoOpAction
            ).show(activity.supportFragmentManager, "")
        }
        return true
    }
}
