// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser: turns an OkHttp response into a result.
// (This project's unnamed.ResponseParser has the same shape.)
package rxhttp.wrapper.parse;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(@NonNull Response response) throws IOException;
}
