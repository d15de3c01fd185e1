/*
 * Singleton check for the 2xx range: 204 passes, while 199 and 300 fail.
 */
package app.iot;

public final class ApiStatus {
    public static final ApiStatus Instance = new ApiStatus();

    private ApiStatus() {
    }

    public final boolean isSuccessCode(int code) {
        return 200 <= code && code < 300;
    }
}
