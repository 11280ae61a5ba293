// Stand-in for the GroMore ad SDK's GMAdSlotFullVideo: a full-screen video request, built by a chained Builder. Nothing is stored.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo {

    private GMAdSlotFullVideo() {
    }

    public static class Builder {

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo();
        }
    }
}
