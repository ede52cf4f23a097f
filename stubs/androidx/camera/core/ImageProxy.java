/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * One frame: planes of pixel bytes, each row rowStride bytes long (may be longer than the pixels).
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
