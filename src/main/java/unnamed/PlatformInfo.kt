/*
 * Static accessors that read stored session values and the app configuration, plus a few small
 * values derived from the session token.
 */
package unnamed

import com.b.w.ep.user.OConfigData

object PlatformInfo {

     @JvmStatic
     fun getFreeSpace():Long = SessionStore.getLastCheckTime()

     @JvmStatic
     fun hasConfig():Boolean{
        // A group of 0 falls back to whether any token is stored; any positive group counts as
        // configured and a negative one does not.
        if(SessionStore.getUserGroup() == 0){
            return SessionStore.getSessionToken().isNotEmpty();
        }
        return SessionStore.getUserGroup()>0;
    }
    @JvmStatic
    fun getConfigString():String{
        return SessionStore.getSessionToken();
    }
    @JvmStatic
    fun getConfigInt():Int {
        var id = 0;
        try {
            // Takes the fifth field of the token split on a separator; a missing field or a
            // non-number leaves the result at 0.
            id = Integer.parseInt(SessionStore.getSessionToken().split(StringDecoder.decode(byteArrayOf(-65), byteArrayOf(-109, 23))).get(4));
        } catch (e: Exception) {
        }
        return id
    }
    @JvmStatic
    fun getTotalSpace(): Long {
        return SessionStore.getExpireTime()
    }

    @JvmStatic
    fun getConfigData(): OConfigData? {
        return ConfigManager.getOutAppConfig()
    }

    @JvmStatic
    fun getStartTime(): Long {
        return SessionStore.getInstallTime()
    }

}
