// Stand-in for the TopOn ad SDK's ATAdInfo: the info object passed with ad events; its eCPM is 0.
package com.anythink.core.api;

public class ATAdInfo {

    public double getEcpm() {
        return 0.0;
    }
}
