package unnamed;

/**
 * The adapter of the Samsung ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Samsung entry, if any.
 */
public class SamsungRom extends CommonRom {
}
