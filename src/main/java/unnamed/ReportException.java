/*
 * Checked exception that carries only a description message and can be thrown wherever IOException
 * is declared.
 */
package unnamed;

import java.io.IOException;

public class ReportException extends IOException {
    public ReportException(String description) {
        super(description);
    }
}
