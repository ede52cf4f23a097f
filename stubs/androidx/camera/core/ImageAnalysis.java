/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * Hands each frame of the bound camera to the analyzer as an RGBA ImageProxy whose rows carry
 * padding, as camera buffers do.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;
    /** Bytes of padding at the end of each row. */
    static final int ROW_PADDING = 64;

    private Executor executor;
    private Analyzer analyzer;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        deliver();
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    @Override
    public void onFrame(Bitmap frame) {
        super.onFrame(frame);
        deliver();
    }

    /**
     * Here the analyzer gets one frame when it is set and one each time the camera is bound, while
     * CameraX streams frames for as long as the camera runs.
     */
    private void deliver() {
        Bitmap f = frame;
        Analyzer a = analyzer;
        if (f == null || a == null) return;
        executor.execute(() -> a.analyze(new RgbaProxy(f)));
    }

    private static final class RgbaProxy implements ImageProxy, ImageProxy.PlaneProxy {
        private final int width, height, rowStride;
        private final ByteBuffer buffer;

        RgbaProxy(Bitmap frame) {
            width = frame.getWidth();
            height = frame.getHeight();
            rowStride = width * 4 + ROW_PADDING;
            buffer = ByteBuffer.allocate(rowStride * height);
            for (int y = 0; y < height; y++) {
                buffer.position(y * rowStride);
                for (int x = 0; x < width; x++) {
                    int c = frame.getPixel(x, y);
                    buffer.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
                }
            }
            buffer.rewind();
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[]{this}; }
        /**
         * Closing does nothing here. In CameraX each image must be closed before the analyzer is
         * given the next one.
         */
        @Override public void close() { }
        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 4; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector selector) { return this; }
        public Builder setBackgroundExecutor(Executor executor) { return this; }
        /**
         * The format is ignored, and frames are always RGBA. CameraX delivers YUV_420_888 unless
         * RGBA_8888 is asked for.
         */
        public Builder setOutputImageFormat(int format) { return this; }
        public Builder setBackpressureStrategy(int strategy) { return this; }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
