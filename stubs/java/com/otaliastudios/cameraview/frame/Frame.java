// Stand-in for com.otaliastudios.cameraview.frame.Frame (see CameraView; no frames are produced).
package com.otaliastudios.cameraview.frame;

public class Frame {
}
