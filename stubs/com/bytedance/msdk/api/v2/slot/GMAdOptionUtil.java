// Stand-in for the GroMore ad SDK's GMAdOptionUtil: hands out the per-network option builders.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdOptionUtil {

    private GMAdOptionUtil() {
    }

    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() {
        return new GMAdSlotGDTOption.Builder();
    }

    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotBaiduOption.Builder();
    }

    public static GMAdSlotAdmobNativeOption getAdmobNativeAdOptions() {
        return new GMAdSlotAdmobNativeOption();
    }
}
