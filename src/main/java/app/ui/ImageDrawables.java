/*
 * Sets an image view's drawable from a resource resolved through drawableContext; context is only
 * checked for null and throws if it is.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDrawables {
    public static void setDrawable(Context context, Context drawableContext, int resId, ImageView imageView) {
        Intrinsics.checkNotNull(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(drawableContext, resId));
    }
}
