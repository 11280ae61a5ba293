// Stand-in for the GroMore ad SDK's GMAdSlotBaiduOption: Baidu settings for a slot. Nothing is stored.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {

    private GMAdSlotBaiduOption() {
    }

    public static class Builder {

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
