/*
 * Collects a mobile number and sends it for login validation through the activity-scoped view
 * model. onCreateView inflates the layout, binds it and hands this fragment to the editor-action,
 * text-watcher and click listeners. loginUser shows progress, clears earlier observers and the
 * earlier result, builds a ValidateMobile request from stored preferences and device details, then
 * observes the returned LiveData with a ValidateMobileObserver that holds the number.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.ClientInfo
import com.wellevo.tvamapp.model.request.ClientInformation
import com.wellevo.tvamapp.model.request.ValidateMobile
import com.wellevo.tvamapp.mvvm.viewmodels.LoginActivityViewModel
import app.binding.FormScreenBinding
import app.home.ClickDispatcher
import app.ui2.EnterMobileNumberFragmentBase
import app.ui2.EnterMobileNumberWatcher
import app.ui2.MobileNumberEditorActionListener
import app.ui2.SendOtpClickListener
import app.ui2.ValidateMobileObserver
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import kotlinx.coroutines.launch

class EnterMobileNumberFragment : EnterMobileNumberFragmentBase() {

    lateinit var mBinding: FormScreenBinding
    @JvmField val appUtils: AppUtils = utils
    @JvmField val progressDialogHelper: ProgressDialogHelper = dataHelper
    /**
     * Scoped to the host activity, so this model and its LiveData outlive this fragment's view.
     */
    val viewModel: LoginActivityViewModel by activityViewModels()

    fun loginUser(mobileNumber: String) {
        progressDialogHelper.showProgress(requireContext())
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Observers are registered with this view's lifecycle as owner;
                // clearing them and the old value keeps repeated logins from stacking observers or
                // replaying a stale result.
                viewModel.validateMobileLiveData.removeObservers(viewLifecycleOwner)
                viewModel.validateMobileLiveData.postValue(null)
                val userId = appUtils.getUserId()
                // A stored language is required, and the request carries it
                val language = appUtils.getPreference(requireContext(), "Language")!!
                // A null IP address or device model is sent as an empty string. Each call observes
                // its own returned LiveData.
                viewModel.loginUser(
                    ValidateMobile(
                        userId, mobileNumber, "LOGIN",
                        language.ifEmpty { "en-US" },
                        ClientInformation(
                            ClientDetails("Android", "2.1.15"),
                            ClientInfo(
                                appUtils.getIpAddress() ?: "",
                                appUtils.getDeviceId(),
                                appUtils.getDeviceModel() ?: "",
                                "Android"
                            )
                        )
                    )
                ).observe(
                    viewLifecycleOwner, ValidateMobileObserver(
                        this@EnterMobileNumberFragment,
                        mobileNumber
                    )
                )
            } catch (e: Exception) {
                // Failures are ignored
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_enter_mobile_number, container, false)

        // mBinding is only set here, so the listeners and loginUser must not touch it before
        // onCreateView runs.
        mBinding = FormScreenBinding.bind(view)
        mBinding.inputEt.setOnEditorActionListener(MobileNumberEditorActionListener(this))

        mBinding.inputEt.addTextChangedListener(EnterMobileNumberWatcher(this))
        mBinding.iconIv3.setOnClickListener(SendOtpClickListener(this))
        mBinding.iconIv1.setOnClickListener(ClickDispatcher(this, 3))
        return mBinding.root
    }

    companion object {
        const val defaultCode = 0
    }
}
