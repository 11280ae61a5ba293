/*
 * Reads the chain a, c, o, M from a reward video ad by reflection to reach a JSONObject. The JSON
 * is parsed into a GdtRewardVideoAdDetail wrapping the ad, logged, and its map returned.
 */
package com.b.w.ad.tencent.gather;

import com.b.w.ad.tencent.gather.detail.GdtRewardVideoAdDetail;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;
import unnamed.Logger5;

public class GdtRewardVideoAdGather implements MapGatherer<RewardVideoAD> {
    @Override
    public Map gather(RewardVideoAD rewardVideoAD) {
        try {
            Object o = FieldReflector.of(rewardVideoAD).field("a").field("c").field("o").field("M").as(JSONObject.class);
            if (o != null) {
                JSONObject jsonObject = (JSONObject) o;
                GdtRewardVideoAdDetail gdtAdDetail = new GdtRewardVideoAdDetail(rewardVideoAD);
                gdtAdDetail.parse(jsonObject);
                Logger5.tag("GdtAdDetail").d(gdtAdDetail.toString());
                return gdtAdDetail.getAll();
            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
