// Stand-in for RxHttp's rxhttp.wrapper.CallFactory: anything that can make an OkHttp Call. The
// Kotlin extensions toFlow/toAwait (CallFactoryExt.kt) work on it. (This project's code also
// names it under the renamed unnamed.ParsableSource.)
package rxhttp.wrapper;

import androidx.annotation.NonNull;

import okhttp3.Call;

public interface CallFactory {
    @NonNull
    Call newCall();
}
