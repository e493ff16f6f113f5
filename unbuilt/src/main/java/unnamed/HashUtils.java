/*
 * Holds static helpers for hash steps, string joining and resource closing. The two hash helpers
 * apply one add-then-multiply step that other classes chain into a hashCode. closeQuietly releases
 * a resource and chooses how by its runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class HashUtils
{
    /**
     * Adds the boolean's hash to n, then multiplies by n2; for n=31, n2=31, b=true: (31+1231)*31 =
     * 39122.
     */
    public static int hashBoolean(final int n, final int n2, final boolean b) {
        return (n + Boolean.hashCode(b)) * n2;
    }

    /**
     * The list's own hashCode goes through the same step, so equal lists give equal results.
     */
    public static int hashList(final List list, final int n, final int n2) {
        return (n + list.hashCode()) * n2;
    }

    /**
     * getClass throws NullPointerException for null input; otherwise a new exception with no
     * message is returned, not thrown.
     */
    public static ClassCastException newClassCastException(final Object o) {
        o.getClass();
        return new ClassCastException();
    }

    /**
     * String concatenation turns a null argument into the text "null".
     */
    public static String concat4(final String str, final String str2, final String str3, final String str4) {
        return str + str2 + str3 + str4;
    }

    public static StringBuilder builder5(final String s, final String s2, final String s3, final String s4, final String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * The parameter is typed AutoCloseable, so any non-null argument passes the first test and
     * close() is called; a null argument fails every instanceof test and reaches
     * Errors.unsupported.
     */
    public static void closeQuietly(final AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        }
        else if (autoCloseable instanceof ExecutorService) {
            final ExecutorService executorService = (ExecutorService)autoCloseable;
            // The common pool is never shut down.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean b = executorService.isTerminated();
                if (!b) {
                    boolean b2;
                    executorService.shutdown();
                    b2 = false;
                    // Waits a day at a time until termination; the first interrupt calls
                    // shutdownNow once, and the loop keeps waiting.
                    while (!b) {
                        try {
                            b = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        }
                        catch (InterruptedException ex) {
                            if (!b2) {
                                executorService.shutdownNow();
                                b2 = true;
                            }
                        }
                    }
                    // Restores the thread's interrupt status after waiting, if an interrupt
                    // arrived.
                    if (b2) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        else if (autoCloseable instanceof TypedArray) {
            ((TypedArray)autoCloseable).recycle();
        }
        else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)autoCloseable).release();
        }
        else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm)autoCloseable).release();
        }
        else {
            Errors.unsupported();
        }
    }

    /**
     * Appends the four strings in argument order to the caller's builder.
     */
    public static void appendAll(final StringBuilder sb, final String s, final String s2, final String s3, final String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }
}
