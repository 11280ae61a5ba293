package unnamed;

/**
 * The adapter of the Vivo (Funtouch) ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Vivo entry, if any.
 */
public class VivoRom extends CommonRom {
}
