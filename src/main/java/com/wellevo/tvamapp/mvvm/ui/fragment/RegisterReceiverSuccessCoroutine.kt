/*
 * Suspend wrapper that runs the fragment's receiver-registration success handler.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

suspend fun RegisterReceiverSuccessCoroutine(fragment: HomeFragment) {
    fragment.apply {
        handleRegisterReceiverSuccess()
    }
}
