package unnamed;

/** An HTTP request's method ({@link RequestSource}). */
public enum HttpVerb {
    GET, POST
}
