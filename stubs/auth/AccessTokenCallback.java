package auth;

/** Stand-in for the app framework's access token answer: the token is the result. */
public interface AccessTokenCallback {
    void onResult(boolean success, String msg, Object result);
}
