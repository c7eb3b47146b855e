package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Delegate for receiving logs from sdk
 */
public interface LogDelegate {

    /**
     * No-op default that Logger uses until setLogDelegate is called; every message sent to it is
     * discarded.
     */
    LogDelegate EMPTY_DELEGATE = new LogDelegate() {
        @Override
        public void log(int level, @Nullable Throwable throwable, @NonNull String tag, @NonNull String format,
                        @Nullable Object... params) {
            // EMPTY!
        }

        @Nullable
        @Override
        public File getLogDump(@NonNull File root) {
            // Null means no dump exists and nothing is written under root, so callers of
            // getLogDump must handle null.
            return null;
        }
    };

    /**
     * SDK logger method
     *
     * @param level     Log priority, e.g. {@link android.util.Log#INFO}
     * @param throwable optional exception to log
     * @param tag       Log tag, for example, name of some class
     * @param format    Log message format
     * @param params    Parameters for Log message
     */
    void log(int level, @Nullable Throwable throwable, @NonNull String tag, @NonNull String format,
             @Nullable Object... params);

    /**
     * Dump all logs into file
     *
     * @param root root file
     * @return log dump file
     */
    @Nullable
    File getLogDump(@NonNull File root);
}
