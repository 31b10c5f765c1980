// Stand-in for com.otaliastudios.cameraview.size.Size (see CameraView).
package com.otaliastudios.cameraview.size;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
