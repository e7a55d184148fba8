/*
 * Holds the body of a UPI balance-check request. Gson maps each property to the PascalCase JSON
 * key in its @SerializedName, so renaming a Kotlin property leaves the wire format unchanged. As a
 * data class it also gets value equality and copy().
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Of the nineteen properties, only createdDateTime is nullable. Kotlin callers must pass the other
 * eighteen as non-null Strings, including Add1 through Add10, before the object can be built.
 */
data class UpiBalanceCheckRequest(
    @SerializedName("SourceRefId")
    val sourceRefId: String ,
    @SerializedName("MerchantId")
    val merchantId: String ,
    @SerializedName("EncryptionKey")
    val encryptionKey: String ,
    @SerializedName("MerchantTxnId")
    val merchantTxnId: String ,
    @SerializedName("TvamCustRefId")
    val tvamCustRefId: String ,
    @SerializedName("TvamRefId")
    val tvamRefId: String ,
    @SerializedName("AccountID")
    val accountID: String ,
    @SerializedName("VirtualAddress")
    val virtualAddress: String ,
    @SerializedName("CreatedDateTime")
    val createdDateTime: String? ,
    @SerializedName("Add1")
    val add1: String ,
    @SerializedName("Add2")
    val add2: String ,
    @SerializedName("Add3")
    val add3: String ,
    @SerializedName("Add4")
    val add4: String ,
    @SerializedName("Add5")
    val add5: String ,
    @SerializedName("Add6")
    val add6: String ,
    @SerializedName("Add7")
    val add7: String ,
    @SerializedName("Add8")
    val add8: String ,
    @SerializedName("Add9")
    val add9: String ,
    @SerializedName("Add10")
    val add10: String
)
