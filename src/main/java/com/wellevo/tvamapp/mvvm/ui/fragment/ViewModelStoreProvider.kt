/*
 * Supplies the hosting activity's store, so fragments using it share one view model instance.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
