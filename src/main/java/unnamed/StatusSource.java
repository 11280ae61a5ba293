package unnamed;

/** Where the media pages' status comes from (AppConfig.statusSource). */
public interface StatusSource {
}
