package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A protobuf request to the config server: the message is POSTed to the path and the answer is
 * parsed as the response class. {@link ParamHolder#send} runs it.
 */
public final class ProtoRequest<T> {
    public final String path;
    public final MessageLite body;
    public final Class<T> responseClass;
    public final ResponseCallback<T> callback;

    public ProtoRequest(String path, MessageLite body, Class<T> responseClass, ResponseCallback<T> callback) {
        this.path = path;
        this.body = body;
        this.responseClass = responseClass;
        this.callback = callback;
    }
}
