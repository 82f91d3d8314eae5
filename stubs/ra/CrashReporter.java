// Stand-in for the crash-reporting service SDK (not served; it uploads reports to its maker's
// server): a caught error handed to report() is written to the log under the tag "CrashReporter".
package ra;

import android.util.Log;

public class CrashReporter {
    public static void report(Throwable error) {
        Log.e("CrashReporter", "caught exception reported", error);
    }
}
