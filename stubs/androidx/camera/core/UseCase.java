/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * Base of Preview, ImageAnalysis and ImageCapture: receives the frame the bound camera produces.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    protected Bitmap frame;

    /** Called by the stand-in camera when it is bound (the frame) or unbound (null). */
    public void onFrame(Bitmap frame) {
        this.frame = frame;
    }
}
