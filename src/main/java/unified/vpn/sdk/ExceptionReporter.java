package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Custom exception reporter class
 * Sends information about exception to delegate
 * <p>
 * Usage:
 * <pre>
 *      private final ExceptionReporter mExceptionReporter = new ExceptionReporter("MY_TAG");
 *      mExceptionReporter.reportException(someException);
 * </pre>
 */
public class ExceptionReporter {
    /**
     * Static and shared by every instance; starts as EMPTY so reports made before setDelegate are
     * silently dropped instead of failing on null.
     */
    @NonNull
    private static ExceptionReporterDelegate sDelegate = ExceptionReporterDelegate.EMPTY;

    /**
     * Sets exception reporter delegate
     *
     * @param delegate delegate to send reports
     */
    public static void setDelegate(@NonNull ExceptionReporterDelegate delegate) {
        sDelegate = delegate;
    }

    @NonNull
    private final String tag;

    /**
     * Creates ExceptionReporter instance
     *
     * @param tag tag
     */
    public ExceptionReporter(@NonNull String tag) {
        this.tag = tag;
    }


    /**
     * Reports exceptions
     *
     * @param e exception
     */
    public void reportException(@NonNull Throwable e) {
        String msg = e.getMessage();
        // A null exception message becomes "" to keep the delegate's non-null msg contract.
        sDelegate.reportException(tag, msg != null ? msg : "", e);
    }

}
