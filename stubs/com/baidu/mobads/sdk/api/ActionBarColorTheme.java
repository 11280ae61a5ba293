// Stand-in for the Baidu ad SDK's ActionBarColorTheme: the landing-page theme the app picks.
package com.baidu.mobads.sdk.api;

public enum ActionBarColorTheme {
    ACTION_BAR_WHITE_THEME
}
