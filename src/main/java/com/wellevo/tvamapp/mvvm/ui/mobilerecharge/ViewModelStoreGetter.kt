/*
 * Supplies the given activity's ViewModelStore on demand, read from the activity each time invoke
 * is called.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
