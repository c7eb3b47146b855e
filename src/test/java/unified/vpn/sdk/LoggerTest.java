/*
 * Verifies that Logger forwards every call to the static LogDelegate as given, unformatted, using
 * a Recorder that stores each call's arguments. Because the delegate is static, each test installs
 * its own recorder and @After resets it to EMPTY_DELEGATE.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoggerTest {
    private final Recorder recorder = new Recorder();

    @After
    public void restoreDelegate() {
        Logger.setLogDelegate(LogDelegate.EMPTY_DELEGATE);
    }

    @Test
    public void everyLevelReachesDelegateUnformatted() {
        Logger.setLogDelegate(recorder);
        Logger logger = Logger.create("TAG");
        Throwable t = new RuntimeException("boom");
        Object[] params = {1, "x"};
        logger.verbose("%d %s", params);
        logger.verbose(t, "%d %s", params);
        logger.debug("%d %s", params);
        logger.debug(t, "%d %s", params);
        logger.info("%d %s", params);
        logger.info(t, "%d %s", params);
        logger.warning("%d %s", params);
        logger.warning(t, "%d %s", params);
        logger.error("%d %s", params);
        logger.error(t, "%d %s", params);

        // Calls alternate without and with the throwable, so call i has level levels[i / 2] and a
        // throwable only for odd i; for example, call 3 is DEBUG with t.
        int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        assertEquals(10, recorder.calls.size());
        for (int i = 0; i < 10; i++) {
            Object[] call = recorder.calls.get(i);
            assertArrayEquals(new Object[]{levels[i / 2], i % 2 == 0 ? null : t, "TAG", "%d %s"},
                    new Object[]{call[0], call[1], call[2], call[3]});
            // Sameness proves the params array is passed through untouched, not copied or
            // expanded.
            assertSame(params, call[4]);
        }
    }

    @Test
    public void setLogDelegateRedirectsExistingLogger() {
        // No recorder is installed yet, so the message is expected to be dropped and the dump to
        // be null.
        Logger logger = Logger.create("EARLY");
        logger.info("dropped %s", "quietly");
        assertNull(logger.getLogDump(new File("dumps")));

        // The logger created earlier must pick up the new delegate, so the delegate is expected to
        // be looked up at call time, not fixed at create.
        Logger.setLogDelegate(recorder);
        logger.info("kept");
        assertEquals(1, recorder.calls.size());
        assertEquals("kept", recorder.calls.get(0)[3]);
    }

    @Test
    public void throwableOnlyOverloadsPassEmptyFormatAndParams() {
        Logger.setLogDelegate(recorder);
        Logger logger = Logger.create("TAG");
        Throwable t = new IllegalStateException();
        logger.error(t);
        logger.warning(t);

        // assertArrayEquals compares the nested params deeply, so an empty array is expected, not
        // null.
        assertArrayEquals(new Object[]{Log.ERROR, t, "TAG", "", new Object[0]}, recorder.calls.get(0));
        assertArrayEquals(new Object[]{Log.WARN, t, "TAG", "", new Object[0]}, recorder.calls.get(1));
    }

    @Test
    public void getLogDumpHandsFolderToDelegate() {
        Logger.setLogDelegate(recorder);
        File folder = new File("dumps");
        recorder.dump = new File(folder, "log.txt");

        assertSame(recorder.dump, Logger.create("TAG").getLogDump(folder));
        assertSame(folder, recorder.root);
    }

    /** Keeps each call as {level, throwable, tag, format, params}. */
    private static final class Recorder implements LogDelegate {
        final List<Object[]> calls = new ArrayList<>();
        /**
         * Preset by a test and returned as the dump; root records the folder it was asked for.
         */
        File dump;
        File root;

        @Override
        public void log(int level, @Nullable Throwable throwable, @NonNull String tag, @NonNull String format,
                        @Nullable Object... params) {
            calls.add(new Object[]{level, throwable, tag, format, params});
        }

        @Nullable
        @Override
        public File getLogDump(@NonNull File root) {
            this.root = root;
            return dump;
        }
    }
}
