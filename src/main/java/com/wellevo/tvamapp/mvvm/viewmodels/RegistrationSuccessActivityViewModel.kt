/*
 * Exposes one untyped MutableLiveData for nudge-card results to the observing screen.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api.AppRepository

class RegistrationSuccessActivityViewModel(repository: AppRepository) : ViewModel() {
    val nudgeCardResult = MutableLiveData<Any>()
}
