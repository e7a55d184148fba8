/*
 * Gson envelope for the category reply, with the same Success, Data, Message and ErrorCode keys;
 * its data property is named BillerCategoriesData.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

class GetBillerCategoriesResponse (@SerializedName("Success")val success:Boolean,@SerializedName("Data")val BillerCategoriesData:BillerCategoriesData,
                                   @SerializedName("Message")val message:String,@SerializedName("ErrorCode")val errorCode:String)
{
}
