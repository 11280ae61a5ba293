// Stand-in for the GroMore ad SDK's GMAdSlotInterstitial: an interstitial request, built by a chained Builder. Nothing is stored.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {

    private GMAdSlotInterstitial() {
    }

    public static class Builder {

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
