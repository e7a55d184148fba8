package com.wellevo.tvamapp.privaVioApp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.clicks.ClickHandler
import app.util.AppUtils
import com.wellevo.tvamapp.R

/** Last step of the PrivaVio flow: its home button returns to HomeActivity (ClickHandler case 23). */
class PrivaVioCompletedFragment : Fragment() {
    var mActivity: AppCompatActivity? = null
    val commonUtils = AppUtils()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mActivity = activity as AppCompatActivity?
        val view = inflater.inflate(R.layout.privavio_completed, container, false)
        view.findViewById<View>(R.id.btnGoHome)!!.setOnClickListener(ClickHandler(this, 23))
        return view
    }
}
