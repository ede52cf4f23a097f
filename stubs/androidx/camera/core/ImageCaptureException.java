/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Message only; CameraX's also takes an error code and a cause.
     */
    public ImageCaptureException(String message) {
        super(message);
    }
}
