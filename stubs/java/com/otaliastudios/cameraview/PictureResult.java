// Stand-in for com.otaliastudios.cameraview.PictureResult (see CameraView): the picture read from
// the file that the run names.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PictureResult {
    private final String path;

    PictureResult(String path) {
        this.path = path;
    }

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmapReady(decode(path));
    }

    /** The picture in the file, or null if it can't be read. */
    static Bitmap decode(String path) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }
}
