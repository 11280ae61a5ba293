// Stand-in for the Tencent GDT ad SDK's GlobalSetting: the personalised-ads switch (ignored).
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    private GlobalSetting() {
    }

    public static void setPersonalizedState(int state) {
    }
}
