package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.options.OptionItem
import com.wellevo.tvamapp.mvvm.models.response.CircleDetail
import com.wellevo.tvamapp.mvvm.models.response.Feature
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.wellevo.tvamapp.mvvm.models.response.QuickLink
import com.wellevo.tvamapp.mvvm.models.response.TvamModule
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import kotlinx.coroutines.flow.Flow

/**
 * The app's Room DAO; TvamDaoImpl is its generated implementation. The methods with bodies at the
 * end are the other names callers use for the same queries.
 */
@Dao
interface TvamDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTransactionResponse(transactionResponse: UpiTransactionResponseObject)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUpiPayment(tvamUpiPaymentResponseData: TvamUpiPaymentResponseData)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertScanPay(scanAndPayResponseRequest: ScanAndPayResponseRequest)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMasterData(getUpiMasterDataDetails: GetUpiMasterDataDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGeneralMasterData(getGeneralMasterDataResponseList: GetGeneralMasterDataResponseList)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCollectInbox(collectInboxResponseRequest: CollectInboxResponseRequest)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOperators(operators: List<OperatorDetail>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCircles(circles: List<CircleDetail>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertModule(modules: TvamModule)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuickLink(quickLinks: QuickLink)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFeature(feature: Feature)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPlusButtonSearch(plusButton: OptionItem)

    @Query("DELETE FROM TvamUpi_Payment_Response where TvamRefId  = :tvamRefId")
    fun deleteUpiPaymentByRef(tvamRefId: String?)

    @Query("DELETE FROM Transaction_Response where TvamRefId  = :tvamRefId")
    fun deleteTransactionByRef(tvamRefId: String?)

    @Query("DELETE FROM ScanPayTransaction_Response where TvamRefId  = :tvamRefId")
    fun deleteScanPayByRef(tvamRefId: String?)

    @Query("DELETE FROM CollectInboxResponse where TvamRefId  = :txnAuthId")
    fun deleteCollectInboxByRef(txnAuthId: String?)

    @Query("DELETE FROM TvamModuleDetail")
    fun deleteModules()

    @Query("DELETE FROM QuickLinkDetail")
    fun deleteQuickLinks()

    @Query("DELETE FROM FeatureDetail")
    fun deleteFeatures()

    @Query("DELETE FROM PlusButtonSearch")
    fun deletePlusButtonSearch()

    @Query("SELECT * from Transaction_Response  where TransactionType  = :type")
    fun getTransactionsByType(type: String): List<UpiTransactionResponseObject>

    @Query("SELECT * from TvamUpi_Payment_Response  where PaymentTypeCategory  = :category")
    fun getUpiPaymentByCategory(category: String): List<TvamUpiPaymentResponseData>

    @Query("SELECT * from ScanPayTransaction_Response  where PaymentTypeCategory  = :category")
    fun getScanPayByCategory(category: String): List<ScanAndPayResponseRequest>

    @Query("SELECT * from masterdata  where Type = :type")
    fun getMasterDataByType(type: String): List<GetUpiMasterDataDetails>

    @Query("SELECT * from ecmasterdata  where Type = :type")
    fun getEcMasterDataByType(type: String): List<GetGeneralMasterDataResponseList>

    @Query("SELECT Value from masterdata  where MasID = :masID AND Type =:type")
    fun getMasterValue(type: String, masID: String): String?

    @Query("Select * From OperatorDetail")
    suspend fun getAllOperators(): List<OperatorDetail>

    @Query("Select icon,operatorID From OperatorDetail where operatorName = :operatorName")
    suspend fun getOperatorByName(operatorName: String): OperatorDetail?

    @Query("Select * From CircleDetail")
    suspend fun getAllCircles(): List<CircleDetail>

    @Query("Select * From TvamModuleDetail")
    fun getAllModules(): List<TvamModule>

    @Query("SELECT * FROM PlusButtonSearch WHERE Keywords LIKE '%' || :keyword || '%'")
    fun searchPlusButtons(keyword: String): Flow<List<OptionItem>>

    @Query("SELECT count(*)  FROM PlusButtonSearch")
    fun countPlusButtons(): Int

    @Query("Select  * FROM PlusButtonSearch")
    suspend fun getAllPlusButtonSearches(): List<OptionItem>

    @Query("Select * From QuickLinkDetail")
    fun getAllQuickLinks(): List<QuickLink>

    @Query("Select * From FeatureDetail")
    fun getAllFeatures(): List<Feature>

    @Query("SELECT * from CollectInboxResponse")
    fun getAllCollectInboxResponses(): List<CollectInboxResponseRequest>

    fun insertTransaction(response: UpiTransactionResponseObject) = insertTransactionResponse(response)
    fun save(response: UpiTransactionResponseObject) = insertTransactionResponse(response)
    fun insertPaymentResponse(data: TvamUpiPaymentResponseData) = insertUpiPayment(data)
    fun insertScanAndPay(request: ScanAndPayResponseRequest) = insertScanPay(request)
    fun saveScanAndPayResponse(request: ScanAndPayResponseRequest) = insertScanPay(request)
    fun insert(masterData: GetUpiMasterDataDetails) = insertMasterData(masterData)
    fun insertUpiMasterData(masterData: GetUpiMasterDataDetails) = insertMasterData(masterData)
    fun insertOperatorDetails(operators: List<OperatorDetail>) = insertOperators(operators)
    fun insertTvamModuleList(module: TvamModule) = insertModule(module)
    fun insertQuickLinkList(quickLink: QuickLink) = insertQuickLink(quickLink)
    fun insertFeatureCardModuleDetails(feature: Feature) = insertFeature(feature)
    fun deleteTvamModuleDetail() = deleteModules()
    fun deleteQuickLinkModuleDetail() = deleteQuickLinks()
    fun deleteFeatureCardModuleDetails() = deleteFeatures()
    fun deleteAll() = deletePlusButtonSearch()
    fun getUpiPaymentResponses(category: String) = getUpiPaymentByCategory(category)
    fun getScanAndPayResponses(category: String) = getScanPayByCategory(category)
    fun getGeneralMasterData(type: String) = getEcMasterDataByType(type)
    fun findValue(type: String, masID: String) = getMasterValue(type, masID)
    suspend fun getOperators() = getAllOperators()
    suspend fun getOperatorByLabel(operatorName: String) = getOperatorByName(operatorName)
    suspend fun getCircles() = getAllCircles()
    fun getTvamModules() = getAllModules()
    fun searchOptions(keyword: String) = searchPlusButtons(keyword)
    fun count() = countPlusButtons()
    suspend fun getAllOptionItems() = getAllPlusButtonSearches()
    fun getQuickLinks() = getAllQuickLinks()
    fun getFeatures() = getAllFeatures()
    fun getCollectInboxResponses() = getAllCollectInboxResponses()
}
