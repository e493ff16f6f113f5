/*
 * Drives the app for the start command. Its single JUnit test launches the app through an
 * AppDriver and runs each step from "start.steps", printing the screen after every step. At the
 * end it flushes analytics and lists the event names the driver's server received. Standard output
 * is wrapped first, so each printed line begins on a fresh line even after a library leaves its
 * own output unended.
 */
package com.soltafen.merchant.start;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubnative.ShadowNativeBridge;

/**
 * Launches the app and runs the steps of the start command (StartMain), printing each screen; with
 * -Ddevice=terminal on a payment terminal, with the native library's stand-in as in the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowNativeBridge.class)
public final class StartRun {
    @Test
    public void start() throws Exception {
        // Last sits beneath Lines, so Lines can see the last byte that really went out through the
        // new System.out, whoever wrote it.
        System.setOut(new Lines(new Last(System.out)));
        // Terminal mode is switched on before the driver is created and launched, the same order
        // the tests use.
        if ("terminal".equals(System.getProperty("device"))) {
            AppDriver.terminal();
        }
        AppDriver driver = new AppDriver();
        driver.log = true;
        try {
            driver.launch();
            System.out.println("(images the app saves to the gallery go to " + driver.gallery + ")");
            System.out.println(driver.screen());
            // An unset property gives one empty step, and ";;" or a trailing ";" leave empty
            // pieces. The blank check below skips all of these.
            for (String step : System.getProperty("start.steps", "").split(";")) {
                if (!step.isBlank()) {
                    System.out.println("> " + step.trim());
                    driver.run(step);
                    System.out.println(driver.screen());
                    // After a "token" or "relaunch" step, the device token is printed together
                    // with the account the server has registered for it.
                    if (step.trim().matches("token|relaunch")) {
                        String token = unnamed.AppConfig.getDeviceToken();
                        System.out.println("   push token " + token + " (stand-in: registered to " + driver.server.accountForDeviceToken(token) + ")");
                    }
                }
            }
            // analytics (the real Mixpanel library) flushes to the stand-in at the end of the run
            if (unnamed.MixpanelHolder.mixpanel != null) {
                unnamed.MixpanelHolder.mixpanel.flush();
                // The "wait 1000" step lets the driver run on for a second, giving the flushed
                // events time to reach the server before they are listed.
                driver.run("wait 1000");
            }
            System.out.println("analytics events the stand-in received: " + driver.server.mixpanel.eventNames());
        } finally {
            // Runs in finally, so the driver is stopped even when a step or a print throws.
            driver.stop();
        }
    }

    /**
     * The standard output: a line that a library leaves unended (paging's log "Accessing item
     * index[N]") is ended before the next whole line, so the start's lines stand on their own.
     */
    private static final class Lines extends PrintStream {
        /**
         * Shared with the underlying stream; it is read in println to decide whether a break is
         * needed first.
         */
        private final Last last;

        Lines(Last last) throws IOException {
            // Autoflush is on, so each println reaches Last at once and its byte is current for
            // the next check. The encoding is taken from "sun.stdout.encoding" when that property
            // is set, otherwise from the platform default.
            super(last, true, System.getProperty("sun.stdout.encoding", Charset.defaultCharset().name()));
            this.last = last;
        }

        @Override
        public synchronized void println(String line) {
            // If the last byte written was not a newline, the dangling line is ended first. For
            // example, "Accessing item index[3]" followed by println("> click x") prints two
            // separate lines. Only println(String) is overridden; print and the other println
            // overloads pass through unchanged.
            if (last.b != '\n') {
                super.println();
            }
            super.println(line);
        }
    }

    /** Remembers the last byte written. */
    private static final class Last extends FilterOutputStream {
        /**
         * Starts at '\n', so the first println adds no empty line. It is volatile because writes
         * from other threads update it.
         */
        volatile int b = '\n';

        Last(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            this.b = b;
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            out.write(bytes, offset, length);
            if (length > 0) {
                // Zero-length writes keep the previous byte. The byte is signed, but '\n' is
                // positive, so the comparison in Lines still matches.
                b = bytes[offset + length - 1];
            }
        }
    }
}
