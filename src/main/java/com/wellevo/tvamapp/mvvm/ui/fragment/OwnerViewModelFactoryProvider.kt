/*
 * Supplies a ViewModel factory lazily: it asks the producer for the owner and uses the owner's
 * default factory when the owner provides one. Otherwise it falls back to the fragment's default
 * factory.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactoryProvider( private val ownerProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner>,
    private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory>{

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched again on each call, not cached.
        val owner = ownerProducer()
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
