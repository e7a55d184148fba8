package app.click;

import android.widget.ImageView;

public final class ImageUtils {
    /**
     * The resource id is boxed as an Integer before being handed to the request.
     */
    public static void showImage(int resourceId, com.bumptech.glide.h_2 request, ImageView imageView) {
        request.n(Integer.valueOf(resourceId)).G(imageView);
    }
}
