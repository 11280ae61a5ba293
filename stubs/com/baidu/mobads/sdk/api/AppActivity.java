// Stand-in for the Baidu ad SDK's AppActivity: the landing-page settings the app sets (ignored).
package com.baidu.mobads.sdk.api;

public class AppActivity {

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
    }

    public static void canLpShowWhenLocked(boolean canShow) {
    }
}
