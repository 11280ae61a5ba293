// Stand-in for the GroMore ad SDK's TTLoadBase: the common base of the loadable ads, giving the price info of the shown ad.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;

public abstract class TTLoadBase {

    public abstract GMAdEcpmInfo getShowEcpm();
}
