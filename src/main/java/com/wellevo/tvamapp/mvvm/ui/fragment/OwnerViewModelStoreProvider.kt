/*
 * Supplies a ViewModelStore lazily by invoking the owner producer on each call and reading that
 * owner's store.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner>) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore>{

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
