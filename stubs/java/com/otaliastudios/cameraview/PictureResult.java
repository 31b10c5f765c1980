// Stand-in for com.otaliastudios.cameraview.PictureResult (see CameraView): the picture read from
// the file that the run names.
package com.otaliastudios.cameraview;

import android.graphics.BitmapFactory;

public class PictureResult {
    private final String path;

    PictureResult(String path) {
        this.path = path;
    }

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmapReady(BitmapFactory.decodeFile(path));
    }
}
