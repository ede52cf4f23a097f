/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 */
package androidx.camera.core.resolutionselector;

public final class ResolutionStrategy {
    public static final ResolutionStrategy HIGHEST_AVAILABLE_STRATEGY = new ResolutionStrategy();
}
