/*
 * Supplies a fragment's arguments Bundle as a no-argument function, throwing IllegalStateException
 * when the fragment has none.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : (()->Bundle) {

    override fun invoke() = fragment.arguments?:
        throw IllegalStateException("Fragment $fragment has null arguments")
}
