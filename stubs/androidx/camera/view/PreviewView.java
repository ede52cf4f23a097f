/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * Shows the bound camera's frame and gives it back as a bitmap.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView image;
    private Bitmap frame;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes a ready bitmap, unlike CameraX's provider, which answers surface requests.
     */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return f -> {
            frame = f;
            image.setImageBitmap(f);
        };
    }

    /** A copy of the frame on show, or null when no camera is bound. */
    public Bitmap getBitmap() {
        return frame == null ? null : frame.copy(Bitmap.Config.ARGB_8888, false);
    }
}
