package com.b.w.ad.tencent.gather;

import com.b.w.ad.tencent.gather.detail.GdtExpressAdDetail;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;
import unnamed.Logger5;

public class GdtExpressAdGather implements MapGatherer<NativeExpressADView> {
    @Override
    public Map gather(NativeExpressADView nativeExpressADView) {
        try {
            Object o = FieldReflector.of(nativeExpressADView).field("c").field("a").field("c").field("I").as(JSONObject.class);
            // The fallback chain differs only by the extra e step, and it is tried only when the
            // first chain yields no object.
            if (o == null) {
                o = FieldReflector.of(nativeExpressADView).field("c").field("a").field("c").field("e").field("I").as(JSONObject.class);
            }
            if (o != null) {
                JSONObject jsonObject = (JSONObject) o;
                GdtExpressAdDetail gdtAdDetail = new GdtExpressAdDetail(nativeExpressADView);
                gdtAdDetail.parse(jsonObject);
                Logger5.tag("GdtAdDetail").d(gdtAdDetail.toString());
                return gdtAdDetail.getAll();
            }
        } catch (Throwable ignore) {
        }
        return null;
    }
}
