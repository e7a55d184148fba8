/*
 * Returns the same wrapped fragment on every invocation.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
