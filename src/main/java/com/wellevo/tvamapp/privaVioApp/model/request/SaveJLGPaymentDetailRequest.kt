/*
 * Request body that Gson serializes under the listed keys, bundling source and customer ids,
 * locale, flags, bank and loan references with client, JLG payment, payment and questionnaire
 * sections.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest
import com.wellevo.tvamapp.model.request.ClientDetails
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson by default omits null fields when serializing, so any section
 * left unset is absent from the JSON.
 */
data class SaveJLGPaymentDetailRequest(

	@SerializedName("SourceRefID") val SourceRefID: String?,
	@SerializedName("TvamCustomerId") val TvamCustomerId: String?,
	@SerializedName("Locale") val Locale: String?,
	@SerializedName("IsRelationShipManager") val IsRelationShipManager: Boolean?,
	@SerializedName("BankCode") val BankCode: String?,
	@SerializedName("LoanReferenceNumber") val LoanReferenceNumber: String?,
	@SerializedName("clientDetails") val clientDetails: ClientDetails?,
	@SerializedName("IsEConsultation") val IsEConsultation: Boolean?,
	@SerializedName("IsInsurance") val IsInsurance: Boolean?,
	@SerializedName("jlgPaymentDetails") val jlgPaymentDetails: JLGPaymentDetail?,
	@SerializedName("paymentDetails") val paymentDetails: SaveHealthInsuranceRequest.PaymentDetailsData?,
	@SerializedName("saveJlgQuestionareRequest") val jlgQuestionareRequest: JlgQuestionaireSaveRequest?
)
