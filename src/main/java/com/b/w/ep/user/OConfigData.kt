package com.b.w.ep.user

/**
 * The out-of-app config (read and written by OConfigDataJsonAdapter): when it was last requested,
 * the shared parameters, and one config per scene (null when the server sends none).
 */
data class OConfigData(
    val lastRequestTime: Long,
    val aggregationParams: GlobalOConfig?,
    val home: SceneOConfig?,
    val quitShow: SceneOConfig?,
    val batteryCharge: SceneOConfig?,
    val screenOn: SceneOConfig?,
    val unlock: SceneOConfig?,
    val wifi: SceneOConfig?,
    val install: SceneOConfig?,
    val unInstall: SceneOConfig?,
    val update: SceneOConfig?,
    val timer: SceneOConfig?
)
