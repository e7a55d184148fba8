/*
 * Declares an empty request type with no properties and no serialized keys.
 */
package com.wellevo.tvamapp.mvvm.models.request

class FindOperatorCircleRequest
