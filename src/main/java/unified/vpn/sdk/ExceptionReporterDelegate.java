package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Delegate object which will send report about occurred exception
 */
public interface ExceptionReporterDelegate {
    /**
     * No-op default, so callers can report without null checks before a real delegate is set.
     */
    ExceptionReporterDelegate EMPTY = (tag, msg, e) -> {
    };

    /**
     * This method should send information about exception
     * or redirect it to crash-service like 'Firebase Crashlytics'
     *
     * @param tag Class name
     * @param msg exception message
     * @param e   exception
     */
    void reportException(@NonNull String tag, @NonNull String msg, @NonNull Throwable e);
}
