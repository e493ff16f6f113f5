/*
 * Joins the command-line steps into one ";"-separated string and passes it to StartRun through the
 * "start.steps" system property. It then runs StartRun with JUnit, prints the trace of each
 * failure and exits with 0 when every test passed, otherwise 1.
 */
package com.soltafen.merchant.start;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app under Robolectric through JUnit (StartRun). Steps come from the
 * arguments or, with "@FILE", one per line from a file; ";" also separates steps.
 */
public final class StartMain {
    public static void main(String[] args) throws Exception {
        StringBuilder steps = new StringBuilder();
        for (String arg : args) {
            // An argument "@path" becomes that file's lines joined by ";", so a file holding the
            // lines "a" and "b" gives "a;b". A file that can't be read makes readAllLines throw
            // before any test runs.
            String text = arg.startsWith("@") ? String.join(";", Files.readAllLines(Paths.get(arg.substring(1)))) : arg;
            // The separator goes only between parts: the arguments "a" and "@f" (lines "b", "c")
            // give "a;b;c".
            steps.append(steps.length() > 0 ? ";" : "").append(text);
        }
        // StartRun reads this property inside its test, so it has to be set before runClasses.
        System.setProperty("start.steps", steps.toString());
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
