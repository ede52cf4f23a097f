/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * The stand-in camera has one frame size, so the choice is kept only for the call's shape.
 */
package androidx.camera.core.resolutionselector;

public final class ResolutionSelector {
    public static final class Builder {
        public Builder setResolutionStrategy(ResolutionStrategy strategy) { return this; }
        public Builder setAspectRatioStrategy(AspectRatioStrategy strategy) { return this; }

        public ResolutionSelector build() {
            return new ResolutionSelector();
        }
    }
}
