/*
 * Open base fragment holding view references, paging counters and helpers for subclasses to fill
 * and use; it adds no views or loading logic of its own.
 */
package bundles

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.facebook.shimmer.ShimmerFrameLayout

open class ShimmerListFragment : Fragment() {
    var hostContext: Context? = null
    var hostActivity: AppCompatActivity? = null
    var rootView: View? = null
    var shimmerLayout: ShimmerFrameLayout? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var scrollView: NestedScrollView? = null
    var recyclerView: RecyclerView? = null
    /**
     * Two page counters with different starting values, 0 here and 1 for currentPage; subclasses
     * choose which one to use.
     */
    var pageNumber = 0

    var isLoading = false
    var title: String? = null
    var subtitle: String? = null

    @JvmField var dataHelper: ProgressDialogHelper = ProgressDialogHelper()

    val utils = AppUtils()

    var currentPage = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a HomeActivity host is stored, so under any other host hostActivity stays null.
        if (context is HomeActivity) {
            hostActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
