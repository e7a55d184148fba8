package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.drawing.h_2;

public final class ImageDrawables {
    /**
     * context goes only to h_2.c; the drawable is resolved from drawableContext.
     */
    public static void setDrawable(Context context, Context drawableContext, int resId, ImageView imageView) {
        h_2.c(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(drawableContext, resId));
    }
}
