/*
 * Declares a Bitmap-to-Bitmap transform paired with a string key.
 */
package imagetransform;

import android.graphics.Bitmap;

public interface BitmapTransform {

    Bitmap transform(Bitmap source);

    String getKey();
}
