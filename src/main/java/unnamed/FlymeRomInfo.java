/*
 * ROM descriptor for Flyme whose display version is Build.DISPLAY with all spaces removed.
 */
package unnamed;

import android.os.Build;

public class FlymeRomInfo extends RomInfo{

    public FlymeRomInfo() {
        super("flyme");
    }

    @Override
    public String getDisplayVersion() {
        return Build.DISPLAY.replaceAll(" ","");
    }
}
