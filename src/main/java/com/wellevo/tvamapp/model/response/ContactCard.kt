/*
 * Bundles a contact's optional image Uri with its name and number, readable through the
 * getm-prefixed getters.
 */
package com.wellevo.tvamapp.model.response

import android.net.Uri

class ContactCard(
    mContactImageResource: Uri?,
    name: String,
    number: String
) {
    /**
     * Starts null, and then init copies the constructor's Uri in; only the getter reads it
     * afterwards.
     */
    private var mContactImageResource: Uri? = null
    val mContactName: String = name
    val mContactNumber: String = number

    init {
        this.mContactImageResource = mContactImageResource
    }

    fun getmContactImageResource(): Uri? {
        return mContactImageResource
    }

    fun getmContactName(): String {
        return mContactName
    }

    fun getmContactNumber(): String {
        return mContactNumber
    }

}
