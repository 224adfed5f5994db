/*
 * Handles a click on the video view by tagging the campaign with a trigger source, then either
 * calling one view helper or reporting a "video_play_click" event.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.a_2;

final class MBridgeVideoView$12$1 extends a_2 {
    final MBridgeVideoView$12 outer;
    
    MBridgeVideoView$12$1(final MBridgeVideoView$12 outer) {
        super();
        this.outer = outer;
    }
    
    @Override
    protected final void onNoDoubleClick(final View view) {
        // Text clicks and other clicks are reported as different trigger sources
        if (view instanceof TextView) {
            this.outer.videoView.campaign.setTriggerClickSource(1);
        }
        else {
            this.outer.videoView.campaign.setTriggerClickSource(2);
        }
        // Template mode 902 takes a separate path and returns early, so it never sends the
        // video_play_click report; a null template mode falls through to the report.
        if (this.outer.videoView.campaign.getRewardTemplateMode() != null && this.outer.videoView.campaign.getRewardTemplateMode().f() == 902) {
            MBridgeVideoView.access$29800(this.outer.videoView);
            return;
        }
        MBridgeVideoView.access$30100(this.outer.videoView, "video_play_click");
    }
}
