package unnamed;

/**
 * The adapter of the 360 (Qiku) ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Qiku entry, if any.
 */
public class QikuRom extends CommonRom {
}
