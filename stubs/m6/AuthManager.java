// Stand-in for the carrier one-key login SDK (a sign-in service, not served). It needs the SIM's
// carrier to confirm the phone number; there is none here, so it never offers a number: every
// phone-info and login-token request answers 1023 (no carrier number), and the app falls back to
// its SMS login. Answers arrive on the main thread after the call returns, as the SDK's do.
package m6;

import android.os.Handler;
import android.os.Looper;

import s6.AuthUiConfig;

public class AuthManager {
    public static final int NO_CARRIER_NUMBER = 1023;
    private static final String NO_NUMBER = "{\"innerCode\":" + NO_CARRIER_NUMBER + ",\"innerDesc\":\"no SIM carrier number available\"}";
    private static final AuthManager instance = new AuthManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AuthUiConfig uiConfig;

    public interface PhoneInfoListener {
        void onResult(int code, String result);
    }

    public interface OpenAuthListener {
        void onResult(int code, String result);
    }

    public interface LoginTokenListener {
        void onResult(int code, String result);
    }

    public static AuthManager getInstance() {
        return instance;
    }

    public void getPhoneInfo(PhoneInfoListener listener) {
        main.post(() -> listener.onResult(NO_CARRIER_NUMBER, NO_NUMBER));
    }

    public void setAuthUi(AuthUiConfig portrait, AuthUiConfig landscape) {
        uiConfig = portrait;
    }

    /** Opens the authorization page; without a carrier number it cannot open, so no token follows. */
    public void requestLoginToken(boolean finishOnLogin, OpenAuthListener openListener, LoginTokenListener tokenListener) {
        main.post(() -> openListener.onResult(NO_CARRIER_NUMBER, NO_NUMBER));
    }

    public void quitAuthPage() {
    }
}
