package com.wellevo.tvamapp.yblUpiApp.upiutils

import android.content.Context
import android.util.AttributeSet
import app.util.DotProgressBar2

/** The pulsing dot row the UPI and home layouts declare (see DotProgressBar2). */
class CustomDotProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DotProgressBar2(context, attrs)
