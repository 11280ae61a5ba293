package unnamed;

/** The answer of a config-server request ({@link ProtoRequest}, {@link ReportRequest}), on the main thread. */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    void onError(RequestError error);
}
