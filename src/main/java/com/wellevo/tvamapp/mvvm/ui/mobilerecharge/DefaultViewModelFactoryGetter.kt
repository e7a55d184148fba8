/*
 * Supplies the given activity's default ViewModelProvider.Factory on demand, read from the
 * activity each time invoke is called.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
