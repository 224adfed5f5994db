// Stand-in for the ad SDK's MBridgeVideoView$12, the inner object whose click handler is
// MBridgeVideoView$12$1: it holds the video view.
package com.mbridge.msdk.video.module;

class MBridgeVideoView$12 {
    final MBridgeVideoView videoView;

    MBridgeVideoView$12(MBridgeVideoView videoView) {
        this.videoView = videoView;
    }
}
