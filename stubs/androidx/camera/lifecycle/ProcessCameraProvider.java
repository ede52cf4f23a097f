/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * The process's one camera: binding it to a lens produces a plain generated frame (a lens-coloured
 * ground with a light block in the middle) that the bound use cases receive; unbinding stops it.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImmediateFuture;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    static final int FRAME_WIDTH = 320, FRAME_HEIGHT = 180;
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final CameraControl cameraControl = new CameraControl();
    private final List<UseCase> bound = new ArrayList<>();
    private int boundLensFacing = -1;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ImmediateFuture<>(INSTANCE);
    }

    /**
     * The owner is ignored: frames go on until unbindAll, while CameraX stops the use cases when
     * the owner is destroyed.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        boundLensFacing = selector.getLensFacing();
        Bitmap frame = frame(boundLensFacing);
        bound.addAll(Arrays.asList(useCases));
        for (UseCase u : useCases) u.onFrame(frame);
        return () -> cameraControl;
    }

    public void unbindAll() {
        for (UseCase u : bound) u.onFrame(null);
        bound.clear();
        boundLensFacing = -1;
        cameraControl.enableTorch(false);
    }

    /** The lens now bound (CameraSelector.LENS_FACING_*), or -1. */
    public int getBoundLensFacing() {
        return boundLensFacing;
    }

    public boolean isTorchOn() {
        return cameraControl.isTorchOn();
    }

    private static Bitmap frame(int lensFacing) {
        int w = FRAME_WIDTH, h = FRAME_HEIGHT;
        int[] px = new int[w * h];
        int ground = lensFacing == CameraSelector.LENS_FACING_FRONT ? 0xFF8E5A3C : 0xFF3C5A8E;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            px[i] = x > w / 3 && x < 2 * w / 3 && y > h / 4 && y < 3 * h / 4 ? 0xFFE8E0D0 : ground;
        }
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.setPixels(px, 0, w, 0, 0, w, h);
        return frame;
    }
}
