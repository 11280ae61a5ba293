/*
 * Reports the EMUI version as the text after the first underscore in the build property, so
 * "abc_9.1" gives "9.1"; a value without an underscore is returned whole.
 */
package unnamed;

public class EmuiRomInfo extends RomInfo {
    public EmuiRomInfo() {
        super("emui");
    }

    @Override
    public String readVersion() {
        String build = SystemProps.get("ro.build.version.emui");
        String[] parts = build.split("_");
        try {
            build = parts[1];
        } catch (Exception unused) {
        }
        return build;
    }
}
