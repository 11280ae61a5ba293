package unnamed;

import java.util.Map;

/** Parameters every tracked event carries ({@link EventReporter#setSink}); null for none. */
public interface TrackerConfig {
    Map<String, Object> getCommonParams();

    Map<String, Object> getExtraParams();
}
