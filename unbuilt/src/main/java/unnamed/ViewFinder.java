/*
 * Static helpers that share no state: key-code matching, a Room statement run, view-tree searches
 * down by id and up for a saved-state owner, a cursor position packed from a text layout, a
 * punctuation test, a transaction-time pass-through, and unsigned decimal parsing.
 */
package unnamed;

import android.os.RemoteException;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.room.PooledConnection;
import androidx.savedstate.SavedStateRegistryOwner;

import base.DeviceHelper;

import database.greendao.GTrans;
import database.greendao.table.Trans;

import java.util.ArrayList;

public abstract class ViewFinder {
    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        // Compares keyCode with the upper 32 bits of the long that l22.A gives for the event.
        return ((int) (l22.A(keyEvent) >> 32)) == keyCode;
    }

    public static final Object executeSuspend(PooledConnection pooledConnection, String str, ContinuationImpl continuationImpl) {
        Object result = pooledConnection.usePrepared(str, new vc4(9), continuationImpl);
        // The suspended marker is passed back unchanged; any finished result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Checks each direct child's subtree in order, and the first match wins. The view itself is
     * never matched, and a view that is not a group gives null.
     */
    public static View findChildViewById(int i, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View found = viewGroup.getChildAt(i2).findViewById(i);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        view.getClass();
        do {
            SavedStateRegistryOwner savedStateRegistryOwner = null;
            if (view == null) {
                return null;
            }
            // Walks up through the parents that jb4.h returns and gives back the first owner found
            // in a view's tag. A parent that is not a View ends the walk with null.
            Object tag = view.getTag(ib3.view_tree_saved_state_registry_owner);
            if (tag instanceof SavedStateRegistryOwner) {
                savedStateRegistryOwner = (SavedStateRegistryOwner) tag;
            }
            if (savedStateRegistryOwner != null) {
                return savedStateRegistryOwner;
            }
            ViewParent parent = jb4.h(view);
            view = parent instanceof View ? (View) parent : null;
        } while (view != null);
        return null;
    }

    public static final long getCursorPosition(rd4 layoutResult, int i, boolean z, boolean z2) {
        en2 paragraphs = layoutResult.b;
        int line = paragraphs.d(i);
        // Offsets on a line at or past paragraphs.f get the fixed constant.
        if (line >= paragraphs.f) {
            return 9205357640488583168L;
        }
        // The offset tested is i when exactly one of z and z2 is true, else i - 1 floored at 0, so
        // i = 0 tests 0.
        boolean z3 = layoutResult.a((z && !z2) || (!z && z2) ? i : Math.max(i - 1, 0)) == layoutResult.h(i);
        paragraphs.l(i);
        int length = paragraphs.a.a.e.length();
        ArrayList infos = paragraphs.h;
        qz2 info = (qz2) infos.get(i == length ? rd.D(infos) : ub1.u(i, infos));
        // x is clamped between 0 and the upper 32 bits of layoutResult.c, and y, below, between 0
        // and its lower 32 bits.
        float x = cb1.x(info.a.e(info.d(i), z3), 0.0f, (int) (layoutResult.c >> 32));
        float y = cb1.x(paragraphs.b(line), 0.0f, (int) (layoutResult.c & 4294967295L));
        int xBits = Float.floatToRawIntBits(x);
        int yBits = Float.floatToRawIntBits(y);
        // x in the high 32 bits, y in the low 32 bits
        return (yBits & 4294967295L) | (((long) xBits) << 32);
    }

    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // The seven codes are Character's punctuation types: dash, start, end, connector, other,
        // initial quote and final quote.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static void updateTransactionTime(String tx_date, String tx_time) throws Exception {
        // The payment SDK's clock sync lives in Tools.
        Tools.updateTransactionTime(tx_date, tx_time);
    }

    // Parses an unsigned decimal int; null on bad input or overflow.
    public static final jp4 parseInt(String str) {
        l22.p(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char first = str.charAt(0);
        int index = 0;
        // A first character below '0' is allowed only as a '+' with more characters after it, so
        // '-' fails.
        if (hw1.S(first, 48) < 0) {
            if (length == 1 || first != '+') {
                return null;
            }
            index = 1;
        }
        int limit = 119304647;
        int result = 0;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // XOR with the sign bit turns these into unsigned compares. Past the first bound, the
            // limit rises once to 429496729, the largest value whose tenfold fits in 32 unsigned
            // bits, and going beyond it gives null.
            if (((-2147483648) ^ result) > ((-2147483648) ^ limit)) {
                if (limit != 119304647 || ((-2147483648) ^ result) > -1717986919) {
                    return null;
                }
                limit = 429496729;
            }
            int previous = result * 10;
            result = previous + digit;
            // A wrapped add shows as a result below previous. "4294967295" gives all 32 bits set,
            // while "4294967296" wraps 4294967290 + 6 to 0 and gives null.
            if (((-2147483648) ^ result) < ((-2147483648) ^ previous)) {
                return null;
            }
            index++;
        }
        return new jp4(result);
    }

    // Parses an unsigned decimal long; null on bad input or overflow.
    public static final op4 parseLong(String str) {
        str.getClass();
        l22.p(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char first = str.charAt(0);
        int index = 0;
        if (hw1.S(first, 48) < 0) {
            if (length == 1 || first != '+') {
                return null;
            }
            index = 1;
        }
        long limit = 512409557603043100L;
        long result = 0;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // Same checks on 64 bits; 1844674407370955161 is the largest value whose tenfold fits
            // in the unsigned 64-bit range.
            if (((-9223372036854775808L) ^ result) > ((-9223372036854775808L) ^ limit)) {
                if (limit != 512409557603043100L || ((-9223372036854775808L) ^ result) > -7378697629483820647L) {
                    return null;
                }
                limit = 1844674407370955161L;
            }
            long previous = result * 10;
            result = (digit & 4294967295L) + previous;
            if (((-9223372036854775808L) ^ result) < ((-9223372036854775808L) ^ previous)) {
                return null;
            }
            index++;
        }
        return new op4(result);
    }
}
