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
        logger.verbose("v %d %s", params);
        logger.verbose(t, "v %d %s", params);
        logger.debug("d %d %s", params);
        logger.debug(t, "d %d %s", params);
        logger.info("i %d %s", params);
        logger.info(t, "i %d %s", params);
        logger.warning("w %d %s", params);
        logger.warning(t, "w %d %s", params);
        logger.error("e %d %s", params);
        logger.error(t, "e %d %s", params);

        int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        String[] formats = {"v %d %s", "d %d %s", "i %d %s", "w %d %s", "e %d %s"};
        assertEquals(10, recorder.calls.size());
        for (int i = 0; i < 10; i++) {
            Call call = recorder.calls.get(i);
            assertEquals(levels[i / 2], call.level);
            assertSame(i % 2 == 0 ? null : t, call.throwable);
            assertEquals("TAG", call.tag);
            assertEquals(formats[i / 2], call.format);
            assertSame(params, call.params);
        }
    }

    @Test
    public void setLogDelegateRedirectsExistingLogger() {
        Logger logger = Logger.create("EARLY");
        logger.info("dropped %s", "quietly");
        assertNull(logger.getLogDump(new File("dumps")));

        Logger.setLogDelegate(recorder);
        logger.info("kept");
        assertEquals(1, recorder.calls.size());
        assertEquals("kept", recorder.calls.get(0).format);
    }

    @Test
    public void throwableOnlyOverloadsPassEmptyFormatAndParams() {
        Logger.setLogDelegate(recorder);
        Logger logger = Logger.create("TAG");
        Throwable t = new IllegalStateException();
        logger.error(t);
        logger.warning(t);

        assertEquals(Log.ERROR, recorder.calls.get(0).level);
        assertEquals(Log.WARN, recorder.calls.get(1).level);
        for (Call call : recorder.calls) {
            assertSame(t, call.throwable);
            assertEquals("", call.format);
            assertArrayEquals(new Object[0], call.params);
        }
    }

    @Test
    public void getLogDumpHandsFolderToDelegate() {
        Logger.setLogDelegate(recorder);
        File folder = new File("dumps");
        recorder.dump = new File(folder, "log.txt");

        assertSame(recorder.dump, Logger.create("TAG").getLogDump(folder));
        assertSame(folder, recorder.root);
    }

    private static final class Call {
        int level;
        Throwable throwable;
        String tag;
        String format;
        Object[] params;
    }

    private static final class Recorder implements LogDelegate {
        final List<Call> calls = new ArrayList<>();
        File dump;
        File root;

        @Override
        public void log(int level, @Nullable Throwable throwable, @NonNull String tag, @NonNull String format,
                        @Nullable Object... params) {
            Call call = new Call();
            call.level = level;
            call.throwable = throwable;
            call.tag = tag;
            call.format = format;
            call.params = params;
            calls.add(call);
        }

        @Nullable
        @Override
        public File getLogDump(@NonNull File root) {
            this.root = root;
            return dump;
        }
    }
}
