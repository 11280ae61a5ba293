// Stand-in for the GroMore ad SDK's GMAdSlotBanner: a banner request, built by a chained Builder. Nothing is stored.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {

    private GMAdSlotBanner() {
    }

    public static class Builder {

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
