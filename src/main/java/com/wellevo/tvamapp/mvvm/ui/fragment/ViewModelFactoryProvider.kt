/*
 * Supplies the hosting activity's default factory, so view models are created activity-scoped
 * instead of per fragment.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
