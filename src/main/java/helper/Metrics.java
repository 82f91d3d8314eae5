package helper;

import java.util.Date;

/**
 * Time and rate arithmetic for the upload statistics in app.stats.
 */
public final class Metrics {

    private Metrics() {
    }

    /**
     * Milliseconds from start to end; 0 when either stamp is missing.
     */
    public static long elapsed(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        return end.getTime() - start.getTime();
    }

    /**
     * Amount per second over durationMs; null when the duration is not positive.
     */
    public static Long rate(long amount, long durationMs) {
        if (durationMs <= 0) {
            return null;
        }
        return amount * 1000 / durationMs;
    }
}
