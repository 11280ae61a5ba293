/*
 * Serializable record that pairs a path with a label; the summary is set separately.
 */
package unnamed;

import java.io.Serializable;

public class PathLabel implements Serializable {
    public String path;

    public String label;

    public String summary;

    public PathLabel() {
    }

    public PathLabel(String path, String label) {
        this.path = path;
        this.label = label;
    }
}
