/*
 * Holds a nullable categories list, which Gson matches by the lowercase field name.
 */
package com.wellevo.tvamapp.billpayments.models.response

class BillerCategoriesData(
    val categories: List<CategoriesList>?
)
