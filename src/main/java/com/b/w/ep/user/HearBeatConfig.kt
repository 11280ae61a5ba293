package com.b.w.ep.user

import unnamed.I1Il11III11II
import unnamed.lI1llllIIlI1

@lI1llllIIlI1(generateAdapter = true)
data class HearBeatConfig(
    @I1Il11III11II(name = "sw") val sw: Int,
    @I1Il11III11II(name = "ktm") val keyTime: Int,
    @I1Il11III11II(name = "cron_cnt") val cronCount:Int,
    @I1Il11III11II(name = "crontm_max") val cronTimeMax: Int,
    @I1Il11III11II(name = "crontm_min") val cronTimeMin: Int,
)
