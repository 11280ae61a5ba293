package unnamed;

/** The weather authorization's answer: status "ok", the token and its expiry (yyyyMMddHHmmss). */
public class AuthResponse {
    private String status;
    private String token;
    private String time;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTime() {
        return time;
    }
}
