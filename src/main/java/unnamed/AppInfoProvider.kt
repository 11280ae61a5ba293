/*
 * Supplies app and user values for BaseInfoProvider from PlatformInfo, ShowTimeStore,
 * UserInfoUtils and an app asset. Version and ad-level reads call ConfigManager2 refresh first,
 * while user and privacy reads call ensureLoaded first, so the config singleton is prepared before
 * each store read.
 */
package unnamed

import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.ContextGetter
import com.tencent.mm.ui.core.utils.getSecretFile

class AppInfoProvider : BaseInfoProvider() {

    override val versionCode: Int
        get() {
            ConfigManager2.getInstance().refresh()
            return PlatformInfo.getConfigInt()
        }

    override fun getAdLevelString(): String {
        ConfigManager2.getInstance().refresh()
        // The ad-level string is the decimal text of the PlatformInfo.getFreeSpace() value.
        val adLevelString = PlatformInfo.getFreeSpace().toString()
        return adLevelString
    }

    override fun getEcpmLevel(): Int {
        return UserInfoUtils.getUserEcpmLevel()
    }

    override fun getUserName(): String {
        ConfigManager2.getInstance().ensureLoaded()
        // A null from the store becomes an empty string, so callers never get null; the token and
        // region getters below do the same.
        return ShowTimeStore.getUserName() ?: ""
    }

    override fun getUserToken(): String {
        ConfigManager2.getInstance().ensureLoaded()
        return ShowTimeStore.getUserToken() ?: ""
    }

    override fun getUserRegion(): String {
        ConfigManager2.getInstance().ensureLoaded()
        return ShowTimeStore.getUserRegion() ?: ""
    }

    override fun isPrivacyAgreed(): Boolean {
        ConfigManager2.getInstance().ensureLoaded()
        return ShowTimeStore.isAgreed()
    }

    override fun loadSecretConfig(): String {
        val assetManager = ContextGetter.get().assets
        val mswzAsset = assetManager.getSecretFile("D_A_C")
        return mswzAsset
    }
}
