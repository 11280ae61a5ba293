// Stand-in for the TopOn ad SDK's ATSplashAdExtraInfo: passed with the splash dismiss event (no members are read).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
