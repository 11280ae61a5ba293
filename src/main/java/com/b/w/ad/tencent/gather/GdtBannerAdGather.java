package com.b.w.ad.tencent.gather;

import com.b.w.ad.tencent.gather.detail.GdtAdDetail;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;
import unnamed.Logger5;

public class GdtBannerAdGather implements MapGatherer<UnifiedBannerView> {
    @Override
    public Map gather(UnifiedBannerView bcf) {
        // Throwable is caught, not just Exception, so errors as well as exceptions raised during
        // reflection end in null instead of reaching the caller.
        try {
            Object[] mChildren = FieldReflector.of(bcf).field("mChildren").as(Object[].class);
            if (mChildren != null && mChildren.length > 0) {
                Object bch = mChildren[0];
                Object[] mChildren2 = FieldReflector.of(bch).field("mChildren").as(Object[].class);
                if (mChildren2 != null && mChildren2.length > 0) {
                    bch = mChildren2[0];
                    Object o = FieldReflector.of(bch).field("c").field("a").field("c").field("I").as(JSONObject.class);
                    if (o != null) {
                        JSONObject jsonObject = (JSONObject) o;
                        GdtAdDetail gdtAdDetail = new GdtAdDetail();
                        gdtAdDetail.parse(jsonObject);
                        Logger5.tag(GdtAdDetail.TAG).d(gdtAdDetail.toString());
                        return gdtAdDetail.getAll();
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        return null;
    }
}
