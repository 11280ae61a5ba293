/*
 * Reads and writes a level number and a boolean flag in a Fridge store, caching each in a static
 * field after its first read so later calls skip the store. resetLevel writes level 1 and then
 * turns the flag on through enableFlag.
 */
package unnamed;

import com.bml.common.fridge.Fridge;

public final class FridgeSettings {
    public static final FridgeSettings INSTANCE = new FridgeSettings();
    public static final String levelKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String flagKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static Integer cachedLevel;
    public static Boolean cachedFlag;

    public static int getLevel() {
        if (cachedLevel == null) {
            Fridge fridge = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing entry yields -2, which is cached like any other value.
            cachedLevel = fridge.getInt(levelKey, -2);
        }
        return cachedLevel;
    }

    public static boolean isEnabled() {
        if (cachedFlag == null) {
            Fridge fridge = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedFlag = fridge.getBoolean(flagKey, false);
        }

        return cachedFlag;
    }

    public static void enableFlag() {
        cachedFlag = true;
        // Called only to fill cachedLevel from the store if it is still empty; the result is
        // ignored.
        getLevel();
        Fridge fridge = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        fridge.putBoolean(flagKey, true);
    }

    public static void resetLevel() {
        cachedLevel = 1;
        Fridge fridge = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        fridge.putInt(levelKey, 1);
        enableFlag();
    }
}
