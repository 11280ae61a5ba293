/*
 * Loads the bundled default feature configuration from the app assets through getSecretFile and
 * logs its contents; updateFeatureConfig accepts an optional feature list, null by default.
 */
package com.tencent.mm.ui.core.func.feature

import com.b.w.ui.core.proto.RewardFeature
import com.tencent.mm.ui.core.utils.ContextGetter
import com.tencent.mm.ui.core.utils.getSecretFile
import unnamed.Logger2

/**
 * 功能配置管理
 */
object FeatureConfigManager {
    private const val KEY_FEATURE_CONFIG = "key_feature_config"

    //本地默认配置文件
    private const val LOCAL_DEFAULT_FEATURE_CONFIG_FILE = "D_F_C"

    /**
     * @param list 要更新的功能列表
     */
    fun updateFeatureConfig(list: List<RewardFeature.GetRewardFeature>? = null) {
        // The asset is read on every call to updateFeatureConfig, using the application context
        // from ContextGetter.
        val localJsonInfo = ContextGetter.get()
            .assets
            .getSecretFile(LOCAL_DEFAULT_FEATURE_CONFIG_FILE)
        Logger2.logger.d("获取到本地默认配置：$localJsonInfo")
    }

}
