/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * Its torch is a flag.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private boolean torch;

    /**
     * Done at once; CameraX completes it once the torch has changed.
     */
    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return new ImmediateFuture<>(null);
    }

    public boolean isTorchOn() {
        return torch;
    }
}
