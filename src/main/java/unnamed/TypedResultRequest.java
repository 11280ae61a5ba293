package unnamed;

/**
 * A {@link BaseRequest} that also exposes a type.
 */
public interface TypedResultRequest extends BaseRequest {
    /**
     * This redeclares getResult from BaseRequest with a Response return type.
     */
    @Override
    Response getResult();

    /**
     * Retrieves the type identifier associated with this request.
     *
     * @return the type identifier of the request
     */
    RequestType getType();
}
