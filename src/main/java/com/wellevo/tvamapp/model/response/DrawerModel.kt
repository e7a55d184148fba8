/*
 * Holds a drawer entry's nullable title and an integer icon that defaults to 0; getNames, setNames
 * and icons just read or write those public fields.
 */
package com.wellevo.tvamapp.model.response

class DrawerModel {
     var title: String? = null

      var icon = 0

    fun getNames(): String? {
        return title
    }

    fun setNames(mTitle: String) {
        title = mTitle
    }

    var icons: Int
        get() = icon
        set(mIcon) {
            icon = mIcon
        }

}
