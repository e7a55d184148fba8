package app.activity.coroutines

import android.content.Intent
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.activity.PermissionDescriptionActivity
import com.wellevo.tvamapp.mvvm.ui.activity.WalkActivity

/** The walkthrough's next button (ClickHandler's case 27). */
class WalkNextClickListener(private val activity: WalkActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) {
            // This advances while another page exists. With 3 pages, index 1 gives 2 < 3
            // and advances; index 2 launches the permission description.
            if (binding.bannerPager.currentItem + 1 < adapter!!.itemCount) {
                getItem(1)
                binding.bannerPager.setCurrentItem(getItem(1), true)
            } else {
                permissionLauncher.launch(
                    Intent(this, PermissionDescriptionActivity::class.java)
                )
                overridePendingTransition(R.anim.fade_out_right, R.anim.enter_screen)
            }
        }
    }
}
