// Stand-in for com.otaliastudios.cameraview.frame.Frame (see CameraView; no frames are produced).
package com.otaliastudios.cameraview.frame;

import com.otaliastudios.cameraview.size.Size;

public abstract class Frame {
    public abstract long getTime();

    public abstract int getFormat();

    public abstract Class<?> getDataClass();

    public abstract <T> T getData();

    public abstract Size getSize();
}
