package app.gift.service

import com.wellevo.tvamapp.gift.data.models.BaseResponse
import com.wellevo.tvamapp.gift.data.models.GetGiftingModel
import com.wellevo.tvamapp.gift.data.models.GetMyGiftsRequestModel
import com.wellevo.tvamapp.gift.data.models.GiftCardModel
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.data.models.MasterDataModel
import com.wellevo.tvamapp.gift.data.models.PaymentStatusModel
import com.wellevo.tvamapp.gift.data.models.SendGiftModel
import com.wellevo.tvamapp.gift.data.models.StaticResponse
import com.wellevo.tvamapp.gift.data.models.TermsAndConditionsResponse
import com.wellevo.tvamapp.gift.data.models.ValidDateMobileModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Interface that defines the API endpoints for the Gift service.
 * This includes methods for managing gift-related actions such as fetching terms,
 * sending gifts, and accessing user gift details.
 */
interface GiftApiService {

    /**
     * Retrieves terms and conditions related to gifting services.
     *
     * @param body A map containing request parameters.
     * @return A [Call] object wrapping a [TermsAndConditionsResponse].
     */
    @Headers("Accept: application/json")
    @POST("gift/v1/GetTermAndCondition")
    fun getTermAndConditions(
        @Body
        body: HashMap<String, Any>,
    ): Call<TermsAndConditionsResponse>


    /**
     * Fetches gift details associated with the given user ID.
     *
     * @param getGiftingModel A model object containing user information.
     * @return A [Call] object wrapping a [GetGiftingModel] with detailed gift information.
     */
    @Headers("Accept: application/json")
    @POST("gift/v1/GetGiftDetailByUserID")
    fun getGiftDetailByUserId(
        @Body
        getGiftingModel: GetMyGiftsRequestModel,
    ): Call<GetGiftingModel>

    /**
     * Sends a gift to a recipient based on provided parameters.
     *
     * @param body A map of request parameters needed to send the gift.
     * @return A [Call] object wrapping a [SendGiftModel] containing the result of the send operation.
     */
    @POST("gift/v1/SendGift")
    fun sendGift(
        @Body
        body: HashMap<String, String>,
    ): Call<SendGiftModel>

    /**
     * Fetches gift details using a user alias.
     *
     * @param body A map containing the alias information.
     * @return A [Call] object wrapping a [GetGiftingModel] with gift data.
     */
    @Headers("Accept: application/json")
    @POST("gift/v1/GetGiftDetailByAlias")
    fun getGiftDetailByAlias(
        @Body
        body: HashMap<String, String>,
    ): Call<GetGiftingModel>



    /**
     * Fetches a set of greeting images in paginated form.
     *
     * @param pageNo The current page number to fetch.
     * @param pageSize The number of items per page.
     * @param pageable A model object sent as the request body.
     * @return A [GiftCardModel] representing the response body.
     */
    @POST("gift/v1/GetGreetingImages")
    suspend fun getGreetingImages(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Body
        pageable: GreetingImagesRequestModel
    ): GiftCardModel


    /**
     * Validates a mobile number.
     *
     * @param number The phone number to validate.
     * @return A [Call] wrapping a [ValidDateMobileModel] with validation result.
     */
    @POST("gift/v1/ValidateMobileNumber")
    fun validateMobileNumber(
        @Query("mobileNumber") number: String,
    ): Call<ValidDateMobileModel>

    /**
     * Saves the initial greeting details.
     *
     * @param saveGiftingModel Model containing initial greeting metadata.
     * @return A [Call] wrapping an [InitialGreetingResponseModel] as the response.
     */
    @POST("gift/v1/SaveInitialGreetings")
    fun saveInitialGreetings(
        @Body
        saveGiftingModel: InitialGreetingModel,
    ): Call<InitialGreetingResponseModel>

    /**
     * Retrieves master configuration data.
     *
     * @param body A map containing relevant request parameters.
     * @return A [Call] wrapping a [PaymentStatusModel].
     */
    @Headers("Accept: application/json")
    @POST("gift/v1/GetMasterConfigData")
    fun getMasterConfigData(
        @Body
        body: HashMap<String, String>,
    ): Call<PaymentStatusModel>


    /**
     * Saves a voice note to the server.
     *
     * @param intGiftOrderID Order ID associated with the gift.
     * @param intUserID User ID of the sender.
     * @param voiceNoteFormat Format of the voice note.
     * @param voiceNote The audio file part to upload.
     * @return A [Response] containing a [ResponseBody].
     */
    @Multipart
    @POST("gift/v1/SaveVoiceNote")
    suspend fun saveVoiceNote(
        @Part
        intGiftOrderID: MultipartBody.Part,
        @Part
        intUserID: MultipartBody.Part,
        @Part
        voiceNoteFormat: MultipartBody.Part,
        @Part
        voiceNote: MultipartBody.Part,
    ): Response<ResponseBody>


    /**
     * Marks a message as read based on provided request parameters.
     *
     * @param body A map of request parameters.
     * @return A [Call] wrapping a [StaticResponse].
     */
    @Headers("Accept: application/json")
    @POST("gift/v1/ReadMessage")
    fun readMessage(
        @Body
        body: HashMap<String, String>,
    ): Call<StaticResponse>

    /**
     * Writes a log entry to the server.
     *
     * @param  serverLogs Request model containing log details.
     * @return A [Call] wrapping a [BaseResponse].
     */
    @POST("gift/v1/WriteLog")
    fun writeLog(
        @Body
        serverLogs: LogRequestModel,
    ): Call<BaseResponse>

    /**
     * Fetches master data sets required for searching functionalities.
     *
     * @param model A map of criteria or parameters to fine-tune the search.
     * @return A [Call] wrapping a [MasterDataModel] containing relevant data.
     */
    @POST("gift/v1/GetMasterDataForSearch")
    fun getMasterDataForSearch(
        @Body
        model: HashMap<String, String>,
    ): Call<MasterDataModel>


    /**
     * Fetches similar greeting images with pagination based on given criteria.
     *
     * @param pageNo The page number to fetch.
     * @param pageSize The number of results per page.
     * @param pageable A model object sent as the request body.
     * @return A [GiftCardModel] representing similar greeting images.
     */
    @POST("gift/v1/GetSimilarGreetingImages")
    suspend fun getSimilarGreetingImages(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Body
        pageable: GreetingImagesRequestModel
    ): GiftCardModel


    /**
     * Sends a thank-you message.
     *
     * @param body A map containing request parameters for the message.
     * @return A [Call] wrapping a [StaticResponse].
     */
    @Headers("Accept: application/json")
    @POST("gift/v1/SendThankYouMessage")
    fun sendThankYouMessage(
        @Body
        body: HashMap<String, String>,
    ): Call<StaticResponse>


}
