/*
 * Sets up a log delegate that prints each line and keeps it in memory, and an exception-report
 * delegate that prints, through the library's static setters. It then logs at every level through
 * a tagged Logger, asks for a dump in the temp directory and prints the dump back. Last, it sends
 * two exceptions through an ExceptionReporter. Both delegates are set before any logging, so every
 * message and report below reaches them.
 */
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unified.vpn.sdk.ExceptionReporter;
import unified.vpn.sdk.ExceptionReporterDelegate;
import unified.vpn.sdk.LogDelegate;
import unified.vpn.sdk.Logger;

/**
 * The app's part: hands the library a delegate that prints and keeps log lines, and one that
 * prints exception reports.
 */
public class LoggerExample {
    static class PrintingLogDelegate implements LogDelegate {
        /**
         * Lines are kept in arrival order and are the only state getLogDump reads.
         */
        private final List<String> lines = new ArrayList<>();

        @Override
        public void log(int level, Throwable throwable, String tag, String format, Object... params) {
            // The delegate does the formatting itself: info("connected to %s:%d", "localhost",
            // 443) under tag Example becomes "<level> Example: connected to localhost:443", with
            // the throwable's string appended when one is given.
            String line = level + " " + tag + ": " + String.format(format, params)
                    + (throwable != null ? " " + throwable : "");
            System.out.println(line);
            lines.add(line);
        }

        @Override
        public File getLogDump(File root) {
            // The name is fixed, so each dump in a folder replaces the previous one.
            File dump = new File(root, "logger-example-dump.txt");
            try {
                Files.write(dump.toPath(), lines);
            } catch (IOException e) {
                // getLogDump here declares no checked exception, so a write failure leaves as an
                // unchecked one.
                throw new UncheckedIOException(e);
            }
            return dump;
        }
    }

    public static void main(String[] args) throws IOException {
        Logger.setLogDelegate(new PrintingLogDelegate());
        ExceptionReporterDelegate reporter = (tag, msg, e) ->
                System.out.println("report " + tag + ": " + msg + " " + e);
        ExceptionReporter.setDelegate(reporter);

        Logger logger = Logger.create("Example");
        logger.verbose("starting %s", "example");
        logger.debug("%d params", 2);
        logger.info("connected to %s:%d", "localhost", 443);
        logger.warning("retry %d of %d", 1, 3);
        logger.error(new IllegalStateException("no route"), "failed after %d ms", 250);

        // Reading the dump back shows the five lines logged above.
        File dump = logger.getLogDump(new File(System.getProperty("java.io.tmpdir")));
        System.out.println("dump " + dump);
        Files.readAllLines(dump.toPath()).forEach(line -> System.out.println("  " + line));

        ExceptionReporter exceptions = new ExceptionReporter("Example");
        exceptions.reportException(new IllegalArgumentException("bad config"));
        // This exception has no message; the tests expect it to reach the delegate as an empty
        // string.
        exceptions.reportException(new NullPointerException());
    }
}
