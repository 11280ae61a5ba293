/*
 * Keeps two backend configurations, a personalized one and an out-of-app one, as parsed JSON in
 * static fields, stores them in a Fridge store and refreshes them over the network. Each getter
 * fills its field lazily: first from the stored string under a formatted key, otherwise from an
 * encrypted bundled asset that is decrypted with ConfigCodec, Base64-decoded and written back to
 * the store before parsing. requestConfig reads the loaded config's timestamp, sends a protobuf
 * request, and on a good reply hands the payload to cacheConfig, which overwrites both the store
 * entry and the matching field. A null field means "not loaded yet", so after any failure the next
 * getter call tries again.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Base64;

import com.b.w.ep.model.proto.Cfg;
import com.b.w.ep.user.OConfigData;
import com.b.w.ep.user.UPersonalizedConfigData;
import com.bml.common.fridge.AbsPopsicle;
import com.bml.common.fridge.Fridge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 配置管理器
 * 负责从网络获取和缓存后台配置数据
 */
public final class ConfigManager {

    // 单例实例
    public static final ConfigManager INSTANCE;
    
    // 缓存键格式
    public static final String cacheKeyFormat;
    
    // 个性化配置缓存
    public static UPersonalizedConfigData personalizedConfig;
    
    // 应用外配置缓存
    public static OConfigData outAppConfig;
    
    static {
        // Single shared instance; every member shown is static, so the instance holds no state of
        // its own.
        INSTANCE = new ConfigManager();
        // Formatted with one integer argument to give one store key per config kind: the getters
        // pass 0 or 1, and cacheConfig passes the type's number.
        cacheKeyFormat = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取个性化配置
     * 优先从缓存获取，缓存没有则从assets读取默认配置
     */
    public static UPersonalizedConfigData getPersonalizedConfig() {
        // Storage is only touched while the field is null, so every call repeats the store lookup
        // and, if needed, the asset read until a parse succeeds.
        if (personalizedConfig == null) {
            // 尝试从Fridge缓存获取
            AbsPopsicle fridge = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // Slot 0 is the personalized config's key; Arrays.copyOf only builds the one-element
            // varargs array.
            String cacheKey = String.format(
                cacheKeyFormat, 
                Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1)
            );
            String cachedData = fridge.getString(cacheKey, "");
            
            // An absent or empty stored value falls back to the bundled asset as the default.
            if (cachedData == null || cachedData.length() == 0) {
                // 缓存没有，尝试从assets读取
                String decryptedData = "";
                // decryptedData stays empty if any step below throws, and the length check after
                // the try then skips both caching and parsing.
                try {
                    StringBuilder sb = new StringBuilder();
                    AssetManager assetManager = AppHolder.getInstance().getContext().getAssets();
                    BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                            assetManager.open(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                        )
                    );
                    
                    String line;
                    // Lines are appended without separators, so line breaks in the asset are
                    // dropped before decryption.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    
                    // 使用ConfigCodec解密配置文件
                    String base64Data = ConfigCodec.decrypt(
                        sb.toString(),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    // ConfigCodec yields Base64 text; decoding it and reading the bytes as UTF-8
                    // gives the JSON document.
                    byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);
                    decryptedData = new String(decodedBytes, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // 读取失败，忽略
                }
                
                // Only a non-empty decrypted result is stored, so a failed asset read leaves the
                // store untouched and the field null.
                if (decryptedData.length() > 0) {
                    // 缓存到Fridge
                    AbsPopsicle editor = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String key = String.format(
                        cacheKeyFormat, 
                        Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1)
                    );
                    // Storing before parsing means text that fails to parse is still kept, and the
                    // next call reads it from the store instead of the asset.
                    editor.putString(key, decryptedData);
                    
                    // 解析JSON
                    try {
                        personalizedConfig = GsonProvider.INSTANCE
                            .getGson()
                            .adapter(UPersonalizedConfigData.class)
                            .fromJson(decryptedData);
                    } catch (Exception e) {
                        // A parse failure leaves the field null rather than holding a partial
                        // object.
                        personalizedConfig = null;
                    }
                }
            } else {
                // 从缓存解析
                try {
                    // Stored text is parsed directly, because it was saved after decryption and
                    // decoding.
                    personalizedConfig = GsonProvider.INSTANCE
                        .getGson()
                        .adapter(UPersonalizedConfigData.class)
                        .fromJson(cachedData);
                } catch (Exception e) {
                    personalizedConfig = null;
                }
            }
        }
        // May be null when neither the store nor the asset produced JSON that parses.
        return personalizedConfig;
    }

    /**
     * 获取应用外配置
     * 优先从缓存获取，缓存没有则从assets读取默认配置
     */
    public static OConfigData getOutAppConfig() {
        // Same lazy flow as getPersonalizedConfig, but using slot 1 and an asset key that depends
        // on the app version.
        if (outAppConfig == null) {
            // 尝试从Fridge缓存获取
            AbsPopsicle fridge = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String cacheKey = String.format(
                cacheKeyFormat, 
                Arrays.copyOf(new Object[]{Integer.valueOf(1)}, 1)
            );
            String cachedData = fridge.getString(cacheKey, "");
            
            if (cachedData == null || cachedData.length() == 0) {
                // 缓存没有，尝试从assets读取
                String decryptedData = "";
                try {
                    StringBuilder sb = new StringBuilder();
                    AssetManager assetManager = AppHolder.getInstance().getContext().getAssets();
                    BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                            assetManager.open(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                        )
                    );
                    
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    
                    // 使用ConfigCodec解密配置文件
                    String base64Data = ConfigCodec.decrypt(
                        sb.toString(),
                        ConfigCodec.keyDeriver.derive(
                            AppHolder.getInstance().getContext().getPackageManager()
                                .getPackageInfo(
                                    AppHolder.getInstance().getContext().getPackageName(),
                                    0
                                ).versionCode + 
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                        )
                    );
                    // The key above is derived from the installed versionCode joined with a
                    // decoded string, so the key changes whenever the versionCode does.
                    byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);
                    decryptedData = new String(decodedBytes, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // 读取失败，忽略
                }
                
                if (decryptedData.length() > 0) {
                    // 缓存到Fridge
                    AbsPopsicle editor = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String key = String.format(
                        cacheKeyFormat, 
                        Arrays.copyOf(new Object[]{Integer.valueOf(1)}, 1)
                    );
                    // As with the personalized config, the raw text is stored under slot 1 before
                    // it is parsed.
                    editor.putString(key, decryptedData);
                    
                    // 解析JSON
                    try {
                        outAppConfig = GsonProvider.INSTANCE
                            .getGson()
                            .adapter(OConfigData.class)
                            .fromJson(decryptedData);
                    } catch (Exception e) {
                        outAppConfig = null;
                    }
                }
            } else {
                // 从缓存解析
                try {
                    outAppConfig = GsonProvider.INSTANCE
                        .getGson()
                        .adapter(OConfigData.class)
                        .fromJson(cachedData);
                } catch (Exception e) {
                    outAppConfig = null;
                }
            }
        }
        // Null when nothing usable was found.
        return outAppConfig;
    }

    /**
     * 缓存配置数据
     */
    public static void cacheConfig(Cfg.CfgType type, String data) {
        // data must be non-null because length() is called on it; empty data changes neither the
        // store nor the in-memory field.
        if (data.length() != 0) {
            // 缓存到Fridge
            AbsPopsicle editor = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // The slot here is the type's protocol number, while the getters read slots 0 and 1
            // directly.
            String key = String.format(
                cacheKeyFormat, 
                Arrays.copyOf(new Object[]{Integer.valueOf(type.getNumber())}, 1)
            );
            editor.putString(key, data);
            
            // 解析并更新内存缓存
            switch (type) {
                // Reparsing replaces the loaded object at once, so later getter calls return the
                // new config without reading the store.
                case CONFIG_OUT_APP_BODY:
                    try {
                        outAppConfig = GsonProvider.INSTANCE
                            .getGson()
                            .adapter(OConfigData.class)
                            .fromJson(data);
                    } catch (Exception e) {
                        // A bad payload clears the field, so the next getter call reloads from the
                        // store, which now holds that same payload.
                        outAppConfig = null;
                    }
                    break;
                case CONFIG_PERSONALIZED_APP:
                    try {
                        personalizedConfig = GsonProvider.INSTANCE
                            .getGson()
                            .adapter(UPersonalizedConfigData.class)
                            .fromJson(data);
                    } catch (Exception e) {
                        personalizedConfig = null;
                    }
                    break;
                // Other types are stored but never parsed into a field.
                default:
                    break;
            }
        }
    }

    /**
     * 请求配置数据
     * @param type 配置类型
     */
    public static void requestConfig(Cfg.CfgType type) {
        // 获取上次更新的时间戳
        long timestamp = 0L;
        // The timestamp comes from whatever the getter loads, which may be the bundled default; it
        // stays 0 when nothing loads or the type is neither of the two handled kinds.
        switch (type) {
            case CONFIG_OUT_APP_BODY:
                OConfigData outAppData = getOutAppConfig();
                if (outAppData != null) {
                    timestamp = outAppData.getLastRequestTime();
                }
                break;
            case CONFIG_PERSONALIZED_APP:
                UPersonalizedConfigData personalizedData = getPersonalizedConfig();
                if (personalizedData != null) {
                    timestamp = personalizedData.getTimestamp();
                }
                break;
            default:
                break;
        }
        
        // 构建请求参数
        Cfg.CfgParams request = Cfg.CfgParams.newBuilder()
            .setCommon(DeviceInfo.buildCommonParams())
            .setCtype(type)
            .setTmstamp(timestamp)
            .build();
        
        // 发送请求
        ProtoRequest protoRequest = new ProtoRequest<>(
            ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 
            request, 
            Cfg.CfgResp.class, 
            new ResponseCallback() {
                @Override
                public final void onSuccess(Object o) {
                    // The cast relies on CfgResp.class being passed as the response type when the
                    // request was built.
                    Cfg.CfgResp response = (Cfg.CfgResp) o;
                    
                    // Success needs both code 0 and a non-empty cfg string; any other reply falls
                    // through to the error log.
                    if (response.getCode() == 0) {
                        String configData = response.getData().getCfg();
                        
                        if (configData.length() > 0) {
                            Logger2.i(
                                Logger2.TAG,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + 
                                type + 
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + 
                                response.getData()
                            );
                            // Stores and parses the payload, replacing the loaded config for this
                            // type.
                            cacheConfig(type, response.getData().getCfg());
                            return;
                        }
                    }
                    
                    // Logs the type, code and message of a rejected or empty reply; nothing is
                    // cached.
                    Logger2.e(
                        Logger2.TAG,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + 
                        type + 
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + 
                        response.getCode() + 
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + 
                        response.getMsg()
                    );
                }

                @Override
                public final void onError(RequestError error) {
                    // Transport failures are only logged, and the loaded configs stay as they
                    // were.
                    Logger2.e(
                        Logger2.TAG,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + 
                        type + 
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + 
                        error
                    );
                }
            }
        );
        
        // 初始化网络
        NetworkInit.init();
        // 发送请求
        DeviceInfo.getHolder().send(protoRequest);
    }
}
