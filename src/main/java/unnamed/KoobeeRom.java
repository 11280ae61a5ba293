package unnamed;

/**
 * The adapter of the Koobee ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Koobee entry, if any.
 */
public class KoobeeRom extends CommonRom {
}
