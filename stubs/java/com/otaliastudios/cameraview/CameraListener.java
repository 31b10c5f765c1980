// Stand-in for com.otaliastudios.cameraview.CameraListener (see CameraView).
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }

    public void onOrientationChanged(int orientation) {
    }
}
