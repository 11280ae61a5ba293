package com.b.w.ad.tencent.gather;

import com.b.w.ad.tencent.gather.detail.GdtExpressNativeAdDetail;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;
import unnamed.Logger5;

public class GdtExpressNativeAdGather implements MapGatherer<NativeUnifiedADData> {
    @Override
    public Map gather(NativeUnifiedADData data) {
        try {
            Object o = FieldReflector.of(data).field("a").field("S").field("I").as(JSONObject.class);
            if (o != null) {
                JSONObject jsonObject = (JSONObject) o;
                GdtExpressNativeAdDetail gdtAdDetail = new GdtExpressNativeAdDetail(data);
                gdtAdDetail.parse(jsonObject);
                Logger5.tag("GdtAdDetail").d(gdtAdDetail.toString());
                return gdtAdDetail.getAll();
            }
        } catch (Throwable ignore) {
        }
        return null;
    }
}
