// Stand-in for the ad SDK's campaign: records the click trigger source it is given and holds the
// reward template mode.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    public int triggerClickSource;
    public RewardTemplateMode rewardTemplateMode;

    public void setTriggerClickSource(int source) {
        triggerClickSource = source;
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public static class RewardTemplateMode {
        private final int mode;

        public RewardTemplateMode(int mode) {
            this.mode = mode;
        }

        /** The template mode number, e.g. 902. */
        public int f() {
            return mode;
        }
    }
}
