package unnamed;

/**
 * The adapter of the MIUI ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Miui entry, if any.
 */
public class MiuiRom extends CommonRom {
}
