// Stand-in for the GroMore ad SDK's GMAdSlotGDTOption: Tencent GDT settings for a slot. Nothing is stored.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {

    private GMAdSlotGDTOption() {
    }

    public static class Builder {

        public Builder setGDTAutoPlayMuted(boolean muted) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
