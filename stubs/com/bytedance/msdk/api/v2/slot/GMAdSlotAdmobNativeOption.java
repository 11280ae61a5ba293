// Stand-in for the GroMore ad SDK's GMAdSlotAdmobNativeOption: AdMob native settings for a slot (type only).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotAdmobNativeOption {

    GMAdSlotAdmobNativeOption() {
    }
}
