/*
 * Saves the initial greeting to the server in two ways, both posting into greetingResult.
 * saveGreetingsSync runs a blocking execute on the IO dispatcher and then maps the reply in a
 * coroutine on the main dispatcher. saveInitialGreetings starts a main-dispatcher coroutine that
 * enqueues the call and maps the reply in Retrofit's callback. Both map a successful 200 to
 * success, 401 to authenticated and other codes to error. They report thrown errors differently:
 * the blocking path posts error, the enqueued path posts failure.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.gift.service.ApiServiceHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class SaveInitialGreetingViewModel(val repository: ApiServiceHolder) : ViewModel() {
    /**
     * Has no initial value and is shared by both save methods, so whichever reply is posted last
     * is what observers see.
     */
    val greetingResult = MutableLiveData<Resource<InitialGreetingResponseModel>>()


    fun saveGreetingsSync(greetingRequestBody: InitialGreetingModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null request is replaced by a default-constructed InitialGreetingModel, so the
            // call is still made.
            val reqModel = if (greetingRequestBody == null) InitialGreetingModel() else greetingRequestBody
            try {
                // execute blocks this IO coroutine until the reply arrives or an exception is
                // thrown.
                val call = reqModel.let { repository.getService().saveInitialGreetings(it).execute() }
                // The blocking call runs on IO; the result is handled on the main thread
                viewModelScope.launch(Dispatchers.Main) {
                    if (call.isSuccessful && call.code() == 200) {
                        greetingResult.postValue(Resource.success(call.body(), null))
                    }else if (call.code() == 401) {
                        greetingResult.postValue(Resource.authenticated(call.code().toString()))
                    }
                    else {
                        greetingResult.postValue(Resource.error(call.code().toString(), null))
                    }
                }
            } catch (e:IOException){
                e.printStackTrace()
                greetingResult.postValue(Resource.error(e.message.toString(), null))
            } catch (e: RuntimeException) {
                e.printStackTrace()
                greetingResult.postValue(Resource.error(e.message.toString(), null))
            }
        }

    }
    fun saveInitialGreetings(greetingRequestBody: InitialGreetingModel) {
        try {
            // The try around launch sees only errors from starting the coroutine; an exception
            // inside the launched block is left to the coroutine scope.
            viewModelScope.launch(Dispatchers.Main) {
                repository.getService().saveInitialGreetings(greetingRequestBody)
                    .enqueue(object : Callback<InitialGreetingResponseModel> {
                        override fun onFailure(call: Call<InitialGreetingResponseModel>, t: Throwable) {

                            greetingResult.postValue(Resource.failure(t.message.toString(), null))
                        }

                        override fun onResponse(
                            call: Call<InitialGreetingResponseModel>,
                            response: Response<InitialGreetingResponseModel>
                        ) {
                            if (response.isSuccessful && response.code() == 200) {
                                greetingResult.postValue(Resource.success(response.body(), null))
                            }
                            else if (response.code() == 401) {
                                greetingResult.postValue(
                                    Resource.authenticated(
                                        response.code().toString()
                                    )
                                )
                            }
                            else {
                                greetingResult.postValue(
                                    Resource.error(
                                        response.code().toString(),
                                        null
                                    )
                                )
                            }
                        }

                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            greetingResult.postValue(Resource.failure(e.message.toString(), null))
        }
    }
}
