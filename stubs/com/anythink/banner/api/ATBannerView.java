// Stand-in for the TopOn ad SDK's ATBannerView: a gather target, asked for its ad status (nothing is loaded here).
package com.anythink.banner.api;

import com.anythink.core.api.ATAdStatusInfo;

public class ATBannerView {

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(null);
    }
}
