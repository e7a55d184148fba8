package com.wellevo.tvamapp.gift.data.models

import android.graphics.drawable.Drawable

/**
 * The image parameter only seeds the image property; after that, setYear replaces it.
 */
class GiftReceivingOptionModel(var title:String, image:Drawable) {

    var selected:Int?=0

    var image:Drawable = image
        private set

    // The only way to replace the option's image from outside
    fun setYear(image: Drawable) {
        this.image = image
    }

}
