/*
 * A Robolectric test builds the click handler `MBridgeVideoView$12$1` around `MBridgeVideoView$12`
 * over a video view holding a fresh CampaignEx, then reads back what the view records. A TextView
 * click must set triggerClickSource to 1 and report one "video_play_click" event. A plain View
 * click with rewardTemplateMode 902 must set the source to 2, count one template click and add no
 * report.
 */
package com.mbridge.msdk.video.module

import android.view.View
import android.widget.TextView
import com.mbridge.msdk.foundation.entity.CampaignEx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The README's example: the ad SDK's click handler over the stand-in video view. */
@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    @Test
    fun textAndOtherClicksReportTheirSourceAndTemplate902TakesItsOwnBranch() {
        val context = RuntimeEnvironment.getApplication()
        val videoView = MBridgeVideoView(CampaignEx())
        val handler = `MBridgeVideoView$12$1`(`MBridgeVideoView$12`(videoView))

        handler.onClick(TextView(context))
        println("TextView click: source ${videoView.campaign.triggerClickSource}, reported ${videoView.reportedEvents}")
        assertEquals(1, videoView.campaign.triggerClickSource)
        assertEquals(listOf("video_play_click"), videoView.reportedEvents)

        // The simulated clock moves two seconds on before the second click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        videoView.campaign.rewardTemplateMode = CampaignEx.RewardTemplateMode(902)
        handler.onClick(View(context))
        println("View click, mode 902: source ${videoView.campaign.triggerClickSource}, template clicks ${videoView.templateClicks}, reported ${videoView.reportedEvents}")
        assertEquals(2, videoView.campaign.triggerClickSource)
        assertEquals(1, videoView.templateClicks)
        // The size stays 1: the earlier report is kept, and this branch adds none.
        assertEquals(1, videoView.reportedEvents.size)
    }
}
