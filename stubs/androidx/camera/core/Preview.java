/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * Hands the bound camera's frame to its surface provider (PreviewView).
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public interface SurfaceProvider {
        /**
         * A bitmap here; CameraX's provider is handed a SurfaceRequest instead.
         */
        void onFrame(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && frame != null) surfaceProvider.onFrame(frame);
    }

    @Override
    public void onFrame(Bitmap frame) {
        super.onFrame(frame);
        if (surfaceProvider != null) surfaceProvider.onFrame(frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
