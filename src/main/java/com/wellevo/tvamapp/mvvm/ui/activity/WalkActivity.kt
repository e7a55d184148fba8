package com.wellevo.tvamapp.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.activity.coroutines.OnboardingClickListener
import app.activity.coroutines.WalkNextClickListener
import app.activity.coroutines.WalkPagerClickListener
import app.binding.ActivityWalkBinding
import app.home2.FragmentListAdapter
import app.ui2.FirstFragment
import app.ui2.SecondFragment
import app.ui2.ThirdFragment
import app.ui2.LoginResultCallback
import com.google.android.material.imageview.ShapeableImageView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * The walkthrough after the language choice: three pages in a pager. Next (rightImage) moves on a
 * page and, from the last one, opens the permission description; Skip (titleText) opens it at
 * once. When that screen ends with RESULT_OK (the user went on to log in), this one ends too.
 */
class WalkActivity : BaseActivity() {

    lateinit var binding: ActivityWalkBinding

    @JvmField
    var adapter: FragmentListAdapter? = null

    /** The pager's scroll state; while it settles (2) the back button is ignored. */
    @JvmField
    var pageState = ViewPager2.SCROLL_STATE_IDLE

    @JvmField
    val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 5)
    )

    /** The page that lies i pages after the current one. */
    fun getItem(i: Int): Int = binding.bannerPager.currentItem + i

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walk)
        binding = ActivityWalkBinding(
            ActivityCompat.requireViewById<CoordinatorLayout>(this, R.id.walkRoot),
            ActivityCompat.requireViewById<ShapeableImageView>(this, R.id.aadhar),
            ActivityCompat.requireViewById<ImageView>(this, R.id.aepsIcon),
            ActivityCompat.requireViewById<ImageView>(this, R.id.avatarIcon),
            ActivityCompat.requireViewById<LinearLayout>(this, R.id.centerBar),
            ActivityCompat.requireViewById<LinearLayout>(this, R.id.fastagIcon),
            ActivityCompat.requireViewById<ViewPager2>(this, R.id.homeBanner),
            ActivityCompat.requireViewById<RelativeLayout>(this, R.id.rectangleBell),
            ActivityCompat.requireViewById<TextView>(this, R.id.title),
            ActivityCompat.requireViewById<LinearLayout>(this, R.id.wrapLay)
        )
        adapter = FragmentListAdapter(arrayListOf<Fragment>(FirstFragment(), SecondFragment(), ThirdFragment()), this)
        binding.bannerPager.adapter = adapter
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                pageState = state
            }
        })
        binding.leftLayout.setOnClickListener(WalkPagerClickListener(this, 0))
        binding.leftImage.setOnClickListener(WalkPagerClickListener(this, 1))
        binding.rightImage.setOnClickListener(WalkNextClickListener(this))
        binding.titleText.setOnClickListener(OnboardingClickListener(this, 1))
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_STATE = 0
    }
}
