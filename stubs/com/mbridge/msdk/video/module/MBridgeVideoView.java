// Stand-in for the ad SDK's video view: holds the campaign and records what the click handler asks
// of it (template clicks, reported events).
package com.mbridge.msdk.video.module;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;
import java.util.List;

public class MBridgeVideoView {
    public CampaignEx campaign;
    public int templateClicks;
    public final List<String> reportedEvents = new ArrayList<>();

    public MBridgeVideoView(CampaignEx campaign) {
        this.campaign = campaign;
    }

    static void access$29800(MBridgeVideoView view) {
        view.templateClicks++;
    }

    static void access$30100(MBridgeVideoView view, String event) {
        view.reportedEvents.add(event);
    }
}
