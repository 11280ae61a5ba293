package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The application context the clean engine's databases open in, whatever context they were given. */
public class DbContext extends ContextWrapper {
    public DbContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
