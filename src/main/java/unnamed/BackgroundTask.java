package unnamed;

import android.os.AsyncTask;

/**
 * A task that runs doInBackground off the main thread and then onPostExecute on it.
 */
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
