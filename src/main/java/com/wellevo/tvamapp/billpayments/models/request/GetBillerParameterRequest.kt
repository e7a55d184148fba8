/*
 * Empty class with no members or constructor parameters, so it carries no data.
 */
package com.wellevo.tvamapp.billpayments.models.request

class GetBillerParameterRequest
