/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * A bound camera.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
