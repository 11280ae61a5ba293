package unnamed;

/**
 * The adapter of the Letv ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Letv entry, if any.
 */
public class LetvRom extends CommonRom {
}
