/*
 * Declares accessors for a request's URL, verb, headers, type, body and upload body, plus a method
 * returning an OkHttp Request.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public interface RequestSource {
	HttpUrl getUrl();

	HttpVerb getMethod();

	Headers getHeaders();

	String getType();

	RequestBody getBody();

	RequestBody getUploadBody();

	Request buildRequest();
}
