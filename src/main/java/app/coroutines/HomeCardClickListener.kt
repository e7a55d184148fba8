package app.coroutines

import android.view.View
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

/**
 * A click whose behaviour kind selects, on first and second. Kind 21: a home card (quick link,
 * module entry or feature card), which opens the screen of its action code (second).
 */
class HomeCardClickListener(private val first: Any?, private val second: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            21 -> (first as HomeFragment).navigateByCode(second as String?)
        }
    }
}
