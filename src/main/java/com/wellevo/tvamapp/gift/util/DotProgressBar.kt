package com.wellevo.tvamapp.gift.util

import android.content.Context
import android.util.AttributeSet
import app.util.DotProgressBar2

/** The pulsing dot row of the gift and teleconsultation screens (see DotProgressBar2). */
class DotProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DotProgressBar2(context, attrs) {

    class Builder : DotProgressBar2.Builder() {
        override fun build(context: Context): DotProgressBar = applyTo(DotProgressBar(context))
    }
}
