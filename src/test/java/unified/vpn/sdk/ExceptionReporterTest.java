/*
 * Checks that ExceptionReporter gives its tag, the exception's message and the same exception
 * object to the static delegate. Before each test a lambda stores them in fields, and afterwards
 * EMPTY is restored so the recorder does not leak into other tests.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ExceptionReporterTest {
    private String reportedTag;
    private String reportedMsg;
    private Throwable reportedException;

    @Before
    public void recordReports() {
        ExceptionReporter.setDelegate((tag, msg, e) -> {
            reportedTag = tag;
            reportedMsg = msg;
            reportedException = e;
        });
    }

    @After
    public void restoreDelegate() {
        ExceptionReporter.setDelegate(ExceptionReporterDelegate.EMPTY);
    }

    @Test
    public void reportExceptionHandsTagMessageAndExceptionToDelegate() {
        Throwable e = new IllegalArgumentException("bad input");
        new ExceptionReporter("REPORTER").reportException(e);

        assertEquals("REPORTER", reportedTag);
        assertEquals("bad input", reportedMsg);
        assertSame(e, reportedException);
    }

    @Test
    public void nullMessageIsReportedAsEmpty() {
        // A no-argument RuntimeException has a null message.
        Throwable e = new RuntimeException();
        new ExceptionReporter("REPORTER").reportException(e);

        assertEquals("", reportedMsg);
        assertSame(e, reportedException);
    }
}
