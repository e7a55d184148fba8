/*
 * Asks the given Glide RequestManager to load a drawable resource ID into the ImageView.
 */
package app.click;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public final class ImageUtils {
    public static void showImage(int resourceId, RequestManager request, ImageView imageView) {
        request.load(Integer.valueOf(resourceId)).into(imageView);
    }
}
