package unified.vpn.sdk;

import static android.util.Log.DEBUG;
import static android.util.Log.ERROR;
import static android.util.Log.INFO;
import static android.util.Log.VERBOSE;
import static android.util.Log.WARN;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Simple logger decorator
 */
public final class Logger {
    /**
     * Static and read on every call, so setLogDelegate redirects all loggers, including ones
     * created before the change.
     */
    @NonNull
    private static LogDelegate logDelegate = LogDelegate.EMPTY_DELEGATE;
    @NonNull
    private final String tag;

    /**
     * Private, so instances come only from create().
     */
    private Logger(@NonNull String tag) {
        this.tag = tag;
    }

    /**
     * Sets logger delegate
     *
     * @param logDelegate delegate for logs
     */
    @SuppressWarnings("WeakerAccess")
    public static void setLogDelegate(@NonNull LogDelegate logDelegate) {
        Logger.logDelegate = logDelegate;
    }

    /**
     * Creates Logger instance with custom tag
     */
    @NonNull
    public static Logger create(@NonNull String tag) {
        // Each call builds a new instance; loggers are not cached per tag.
        return new Logger(tag);
    }

    /**
     * Logs debug message
     *
     * @param msg message
     */
    public void debug(@NonNull String msg, @Nullable Object... params) {
        // Same as the throwable overload, with no exception attached.
        debug(null, msg, params);
    }

    /**
     * Logs message and exception as debug
     *
     * @param e      exception
     * @param msg    message
     * @param params params
     */
    public void debug(@Nullable Throwable e, @NonNull String msg, @Nullable Object... params) {
        // The format and params reach the delegate unformatted; any formatting happens in the
        // delegate.
        logDelegate.log(DEBUG, e, tag, msg, params);
    }

    /**
     * Passes an empty format, so only the throwable carries information; the delegate receives an
     * empty params array.
     */
    public void error(@NonNull Throwable e) {
        error(e, "");
    }

    /**
     * Logs messages as error
     *
     * @param msg message
     */
    public void error(@NonNull String msg, @Nullable Object... params) {
        error(null, msg, params);
    }

    /**
     * Logs message and exception as error
     *
     * @param e      exception
     * @param msg    message
     * @param params params
     */
    public void error(@Nullable Throwable e, @NonNull String msg, @Nullable Object... params) {
        logDelegate.log(ERROR, e, tag, msg, params);
    }

    public void warning(@NonNull Throwable e) {
        warning(e, "");
    }

    /**
     * Logs message as warning
     *
     * @param msg message
     */
    public void warning(@NonNull String msg, @Nullable Object... params) {
        warning(null, msg, params);
    }

    /**
     * Logs message and exception as warning
     *
     * @param e      exception
     * @param msg    message
     * @param params params
     */
    public void warning(@Nullable Throwable e, @NonNull String msg, @Nullable Object... params) {
        logDelegate.log(WARN, e, tag, msg, params);
    }

    /**
     * Logs message as verbose
     *
     * @param msg message
     */
    public void verbose(@NonNull String msg, @Nullable Object... params) {
        verbose(null, msg, params);
    }

    /**
     * Logs message as verbose
     *
     * @param e      exception
     * @param msg    message
     * @param params params
     */
    public void verbose(@Nullable Throwable e, @NonNull String msg, @Nullable Object... params) {
        logDelegate.log(VERBOSE, e, tag, msg, params);
    }

    /**
     * Logs message as info
     *
     * @param msg message
     */
    public void info(@NonNull String msg, @Nullable Object... params) {
        info(null, msg, params);
    }

    /**
     * Logs message as info
     *
     * @param e      exception
     * @param msg    message
     * @param params params
     */
    public void info(@Nullable Throwable e, @NonNull String msg, @Nullable Object... params) {
        logDelegate.log(INFO, e, tag, msg, params);
    }

    /**
     * Returns null under the default delegate; tempDir is passed through unchanged.
     */
    @Nullable
    public File getLogDump(@NonNull File tempDir) {
        return logDelegate.getLogDump(tempDir);
    }
}
