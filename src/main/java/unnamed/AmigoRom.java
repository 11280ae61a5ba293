package unnamed;

/**
 * The adapter of the Amigo ROM: this build holds no rule tables for it, so it uses the common pages
 * and the ROM guide config's Amigo entry, if any.
 */
public class AmigoRom extends CommonRom {
}
