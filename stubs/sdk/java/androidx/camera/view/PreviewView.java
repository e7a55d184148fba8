package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/**
 * Stand-in for CameraX's preview view (androidx.camera is not served; there is no camera to show):
 * an empty frame whose metering points are view positions scaled to 0..1.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            public MeteringPoint createPoint(float x, float y) {
                return new MeteringPoint(getWidth() > 0 ? x / getWidth() : 0f, getHeight() > 0 ? y / getHeight() : 0f);
            }
        };
    }

    /** Where the preview's frames are drawn; with no camera device no surface is ever requested. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> {
        };
    }
}
