/*
 * Opens a URL with HttpURLConnection as a GET, connects it, and wraps the open connection in an
 * HttpUrlResponse for HttpOpener callers; failures surface as IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载方式
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpDownloader implements HttpOpener {

    @NonNull
    @Override
    public HttpResponse openConnection(@NonNull String url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new HttpUrlResponse(urlConnection);
    }
}
