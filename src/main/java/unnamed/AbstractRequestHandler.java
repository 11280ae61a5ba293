/*
 * Base for interceptors that must turn a request and its headers into a response.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class AbstractRequestHandler implements RequestInterceptor {
    public abstract Response2 handleRequest(Request2<?> request, Map<String, String> headers) throws IOException, RequestException;
}
