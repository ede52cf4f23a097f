/*
 * Stands in for the device's camera (CameraX, not served by the registry): only the members the app uses.
 * Takes a picture by writing the bound camera's current frame to the file as JPEG.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Bitmap f = frame;
        executor.execute(() -> {
            if (f == null) {
                callback.onError(new ImageCaptureException("camera not bound"));
                return;
            }
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                f.compress(Bitmap.CompressFormat.JPEG, 95, out);
                callback.onImageSaved(new OutputFileResults());
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(e.getMessage()));
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        /**
         * The rotation is ignored here, while CameraX uses it to set the orientation of the saved
         * picture.
         */
        public Builder setTargetRotation(int rotation) { return this; }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
