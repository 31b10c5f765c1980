// Stand-in for com.otaliastudios.cameraview.frame.FrameProcessor (see CameraView).
package com.otaliastudios.cameraview.frame;

public interface FrameProcessor {
    void process(Frame frame);
}
