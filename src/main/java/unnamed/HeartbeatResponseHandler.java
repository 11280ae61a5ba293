/*
 * Handles heartbeat responses by their type code: type 1 starts a pre-login with a null argument,
 * while type 2 stores the response value as the user group and then requests the personalized-app
 * and out-of-app-body configs. Other codes are ignored, and errors are only logged as text.
 */
package unnamed;

import com.b.w.ep.model.proto.Cfg;
import com.b.w.ep.model.proto.Hbeat;

public final class HeartbeatResponseHandler implements ResponseCallback {

    @Override
    public final void onSuccess(Object obj) {
        Hbeat.LogHbResp resp = (Hbeat.LogHbResp) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resp, ByteStringDecoder.decode(new byte[]{-38, 96, -37, 117, -57, 107, -37, 96}, new byte[]{-88, 5}));
        int ntype = resp.getData().getNtype();
        // Only type codes 1 and 2 lead to any action.
        if (ntype != 1) {
            if (ntype != 2) {
                return;
            }
            SessionStore sessionStore = SessionStore.INSTANCE;
            int nvalue = resp.getData().getNvalue();
            sessionStore.getClass();
            // The user group is stored before either config request is made.
            SessionStore.setUserGroup(nvalue);
            ConfigManager configManager = ConfigManager.INSTANCE;
            Cfg.CfgType cfgType = Cfg.CfgType.CONFIG_PERSONALIZED_APP;
            configManager.getClass();
            ConfigManager.requestConfig(cfgType);
            ConfigManager.requestConfig(Cfg.CfgType.CONFIG_OUT_APP_BODY);
            return;
        }
        LoginManager.preLogin(null);
    }

    @Override
    public final void onError(RequestError requestError) {
        Logger2.log(Logger2.TAG, String.valueOf(requestError));
    }
}
