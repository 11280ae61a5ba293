package unnamed;

import androidx.annotation.NonNull;

/** Why a config-server request failed: the HTTP code (-1 when there was no answer) and a message. */
public final class RequestError {
    public final int code;
    public final String message;

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return "RequestError(code=" + code + ", message=" + message + ")";
    }
}
