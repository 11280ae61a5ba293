package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * One folder name of a junk rule's path, as the rule database cd.dat holds it: the 16-byte MD5 of
 * the lower-cased name. GLOB ("*") stands for any one folder; ADVICE (the empty name) marks a child
 * rule that names no folder but gives advice for its parent's.
 */
public class PathPattern {
    public static final PathPattern GLOB = of("*");
    public static final PathPattern ADVICE = of("");

    private final byte[] bytes;

    public PathPattern(byte[] bytes) {
        this.bytes = bytes;
    }

    public static PathPattern of(String name) {
        return new PathPattern(ServiceLocator.transform(name.toLowerCase(Locale.US).getBytes(StandardCharsets.UTF_8)));
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathPattern && Arrays.equals(bytes, ((PathPattern) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
