package unnamed;

/** The answer of an {@link HttpClient} request, on OkHttp's thread. */
public interface HttpCallback {
    void onSuccess(String response);

    void onFailure(Throwable error);
}
