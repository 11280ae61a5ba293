package unnamed;

/**
 * The adapter of the Nokia ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Nokia entry, if any.
 */
public class NokiaRom extends CommonRom {
}
