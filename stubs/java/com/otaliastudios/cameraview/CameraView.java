// Stand-in for com.otaliastudios.cameraview.CameraView (com.otaliastudios:cameraview, which needs a
// real camera, preview surfaces and GL that the JVM host doesn't have). There is no preview: the view
// shows black. takePictureSnapshot() delivers the picture file named by the system property
// "cameraview.picture" (any image BitmapFactory reads) to the listeners' onPictureTaken; with no
// file set, or one that can't be read, no picture is taken.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private boolean opened;
    private boolean takingPicture;
    private Flash flash = Flash.OFF;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public void destroy() {
        opened = false;
        listeners.clear();
    }

    public boolean isOpened() {
        return opened;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void startAutoFocus(float x, float y) {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** No preview frames exist here, so processors are never called. */
    public void addFrameProcessor(FrameProcessor processor) {
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    public void takePictureSnapshot() {
        String path = System.getProperty("cameraview.picture");
        if (!opened || path == null || PictureResult.decode(path) == null) return;
        takingPicture = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            takingPicture = false;
            PictureResult result = new PictureResult(path);
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(result);
        });
    }
}
