/*
 * Bundles several unrelated callbacks behind one class. The mode field selects the behaviour of
 * route and of the transfer function c, while addQuery, apply_2 and processRegistrar ignore it.
 * The static helpers each build a message from their arguments and throw a specific exception, so
 * callers can raise errors in a single call. The ActivityHolder constructor always uses mode 6,
 * which sends route to its toast branch and c to its default branch.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.altetor.jkoandroidmanager.router.RouterQueryInvalidException;
import com.altetor.jkoandroidmanager.router.RouterType$AddQueryToIntent;
import com.altetor.jkoandroidmanager.router.RouterType$BehaviorRule;
import com.udojava.evalex.Expression$ExpressionException;

import iso.ISOException;

import java.io.EOFException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.xml.sax.SAXException;

public final class MultiHandler implements RouterType$BehaviorRule, RouterType$AddQueryToIntent, DoubleFunction, ComponentRegistrarProcessor, Transformer {
    public final int mode;

    /**
     * The holder argument is not stored or used.
     */
    public MultiHandler(ActivityHolder holder) {
        this.mode = 6;
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * For example, length 10 and truncatedBy 4 give the message "DEF length 10 object truncated by
     * 4".
     */
    public static void throwEofTruncated(int length, int truncatedBy) throws EOFException {
        String message = "DEF length " + length + " object truncated by " + truncatedBy;
        throw new EOFException(message);
    }

    /**
     * For example, prefix "x (", year 5 and range "1..3" produce "x (5) is out of the years range
     * of 1..3.".
     */
    public static void throwYearOutOfRange(int year, String prefix, Object range) {
        String message = new StringBuilder(prefix).append(year).append((Object)") is out of the years range of ").append(range).append('.').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwLimitNotFound(long limit, Object content) {
        try {
            // The Java literal "\\n" puts a backslash and the letter n into the message, not a
            // line break.
            String message = "\\n not found: limit=" + limit + " content=" + content + "…";
            // EOFException is a checked exception. Catching it and passing it through
            // sneakyRethrow rethrows the same object, so this method needs no throws clause.
            throw new EOFException(message);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static void throwAssertion(Object detail) {
        throw new AssertionError(detail);
    }

    public static void throwIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgument(Object value, String prefix, Object suffix) {
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIsoException(String message) throws ISOException {
        throw new ISOException(message);
    }

    /**
     * For example, prefix "a(", first 1.0, middle ", " and last 2.0 give "a(1.0, 2.0)".
     */
    public static void throwIllegalStateFloat(String prefix, float first, Object middle, float last) {
        String message = new StringBuilder(prefix).append(first).append(middle).append(last).append((Object)")").toString();
        throw new IllegalStateException(message);
    }

    /**
     * The value is appended before the index. For example, a builder holding "at ", value "x" and
     * index 3 give "at x3".
     */
    public static void throwExpressionException(StringBuilder builder, int index, Object value) {
        builder.append(value);
        builder.append(index);
        String message = builder.toString();
        throw new Expression$ExpressionException(message);
    }

    public static void throwEof() {
        try {
            // Uses the same catch-and-rethrow route as throwLimitNotFound, so the checked
            // EOFException escapes undeclared.
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static void throwNumberFormat(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new NumberFormatException(message);
    }

    public static void throwIllegalStateValue(Object value, String prefix, Object suffix) {
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgumentForValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwSax(String message) throws SAXException {
        throw new SAXException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    @Override
    public void route(FragmentActivity activity, Uri uri) throws RouterQueryInvalidException {
        switch (mode)
        {
            case 4 :
                // In mode 4, routing only checks that uri is not null and does nothing else.
                uri.getClass();
                break;
            default :
                uri.getClass();
                String queryParameter = uri.getQueryParameter("title");
                if (queryParameter == null) {
                    // A missing title query parameter stops routing with
                    // RouterQueryInvalidException before any toast is shown.
                    throw new RouterQueryInvalidException();
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, queryParameter, 0).show();
                break;
        }
    }

    @Override
    public Object apply_2(Object report) {
        // The input is cast to CrashlyticsReport, so any other type throws ClassCastException.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) report);
    }

    @Override
    public void addQuery(Intent intent, Uri uri) {
        uri.getClass();
        String storeId = uri.getQueryParameter("storeId");
        if (storeId != null) {
            intent.putExtra("extra_store_id", storeId);
        }
        String type = uri.getQueryParameter("type");
        // The type extra is always put, as null when the parameter is absent. storeId and
        // transactionSeq, by contrast, are put only when present.
        intent.putExtra("extra_transaction_history_type", type != null ? TransactionTypeFormatter.parseOrNull(10, type) : null);
        String transactionSeq = uri.getQueryParameter("transactionSeq");
        if (transactionSeq != null) {
            intent.putExtra("extra_transaction_seq", transactionSeq);
        }
    }

    @Override
    public double c(double value) {
        double magnitude;
        float[] primaries;
        switch (mode)
        {
            case 18 :
                // Works on the magnitude and restores the input's sign with copySign, so -x maps
                // to minus the result for x.
                magnitude = (value < 0.0D) ? (-value) : value;
                // Above the threshold this computes (m^(1/2.4) − 0.0521…) / 0.9479…; below it, it
                // divides by 0.0774…. This undoes mode 19, for example 0.00155 / 0.0774 ≈ 0.02.
                return Math.copySign((magnitude >= 0.0031308049535603718D) ? ((Math.pow(magnitude, 0.4166666666666667D) - 0.05213270142180095D) / 0.9478672985781991D) : (magnitude / 0.07739938080495357D), value);
            case 19 :
                magnitude = (value < 0.0D) ? (-value) : value;
                // Below 0.04045 the magnitude is scaled by 0.0774…, so 0.02 becomes about 0.00155;
                // above it, the result is (0.9479…·m + 0.0521…) raised to 2.4.
                return Math.copySign((magnitude >= 0.04045D) ? Math.pow(0.9478672985781991D * magnitude + 0.05213270142180095D, 2.4D) : (magnitude * 0.07739938080495357D), value);
            case 20 :
                primaries = SrgbTransferConstants.primaries;
                // Modes 20 to 22 and the default each pass the value to a helper with its own
                // stored parameter set. Any mode outside 18 to 22 uses pqInverse.
                return SrgbTransferConstants.hlgForward(SrgbTransferConstants.hlgParameters, value);
            case 21 :
                primaries = SrgbTransferConstants.primaries;
                return SrgbTransferConstants.hlgInverse(SrgbTransferConstants.hlgParameters, value);
            case 22 :
                primaries = SrgbTransferConstants.primaries;
                return SrgbTransferConstants.pqForward(SrgbTransferConstants.pqParameters, value);
        }
        primaries = SrgbTransferConstants.primaries;
        return SrgbTransferConstants.pqInverse(SrgbTransferConstants.pqParameters, value);
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's components as they are, with no filtering.
        return registrar.getComponents();
    }

    public MultiHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Because of type erasure the generic cast is unchecked, so any Throwable, including a checked
     * one, is thrown without being declared. The RuntimeException return type only lets callers
     * write "throw sneakyRethrow(...)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
         throw (T) throwable;
    }
}
