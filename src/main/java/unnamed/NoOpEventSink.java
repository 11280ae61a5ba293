package unnamed;

import java.util.Map;

/** The {@link TrackerConfig} until the app sets one: it adds no parameters. */
public final class NoOpEventSink implements TrackerConfig {
    @Override
    public Map<String, Object> getCommonParams() {
        return null;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        return null;
    }
}
