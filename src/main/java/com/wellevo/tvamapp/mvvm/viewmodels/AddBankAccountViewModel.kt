/*
 * Runs two remote calls for the bank-account screen: each suspend method awaits the repository,
 * stores the full response in a public field, posts only its status to that call's own LiveData
 * and returns that LiveData.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiResponse
import api.AppRepository
import com.wellevo.tvamapp.mvvm.models.request.SaveBankRequest
import com.wellevo.tvamapp.mvvm.models.response.BankDeatilsForSMSResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveBankResponse

class AddBankAccountViewModel(private val repository: AppRepository) : ViewModel() {

    private val bankDetailsLiveData = MutableLiveData<ApiResponse.Status>()
    @JvmField var bankDetailsResult: ApiResponse<BankDeatilsForSMSResponse>? = null

    private val saveBankLiveData = MutableLiveData<ApiResponse.Status>()
    @JvmField var saveBankResult: ApiResponse<SaveBankResponse>? = null

    suspend fun observeBankDetails(): MutableLiveData<ApiResponse.Status> {
        bankDetailsResult = repository.remoteDataSource.getBankDetailsForSms()
        // The field is set before the status is posted, so an observer woken by the status can
        // already read it; postValue delivers later, on the main thread.
        bankDetailsLiveData.postValue(bankDetailsResult!!.status)
        return bankDetailsLiveData
    }

    suspend fun observeSaveBankDetails(saveBankRequest: SaveBankRequest): MutableLiveData<ApiResponse.Status> {
        saveBankResult = repository.remoteDataSource.saveBank(saveBankRequest)
        saveBankLiveData.postValue(saveBankResult!!.status)
        return saveBankLiveData
    }
}
