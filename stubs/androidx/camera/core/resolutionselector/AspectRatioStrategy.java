/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 */
package androidx.camera.core.resolutionselector;

public final class AspectRatioStrategy {
    public static final AspectRatioStrategy RATIO_16_9_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy();
}
