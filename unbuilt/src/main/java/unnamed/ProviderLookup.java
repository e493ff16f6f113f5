/*
 * A Function0 whose invoke result depends on the index fixed at construction. Most cases return a
 * preview action or default value from a provider class. Cases 14 and 15 look up
 * SQLiteDatabase-related methods by reflection, and the last cases return constant local defaults.
 * A reflective lookup that fails returns null instead of throwing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.facebook.imageformat.ImageFormatChecker;
import com.altetor.jkoviews.GroupHeaderParameterProvider;
import com.altetor.jkoviews.badge.FlagBadgeKt;
import com.altetor.jkoviews.fixedButtton.FixedButtonStateProvider;
import com.altetor.jkoviews.list.shared.InfoWithLinkState;
import com.altetor.jkoviews.list.shared.InfoWithLinkStateProvider;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ProviderLookup implements Function0 {
    public final int index;

    public ProviderLookup(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Stays null when the reflective lookup in case 14 or 15 fails.
        Method method = null;
        switch (index) {
            // Cases 0 to 12 come from FixedButtonStateProvider out of name order: cases 0 to 7
            // call unitLambda6 to 13, and cases 8 to 12 call unitLambda1 to 5.
            case 0:
                return FixedButtonStateProvider.unitLambda6();
            case 1:
                return FixedButtonStateProvider.unitLambda7();
            case 2:
                return FixedButtonStateProvider.unitLambda8();
            case 3:
                return FixedButtonStateProvider.unitLambda9();
            case 4:
                return FixedButtonStateProvider.unitLambda10();
            case 5:
                return FixedButtonStateProvider.unitLambda11();
            case 6:
                return FixedButtonStateProvider.unitLambda12();
            case 7:
                return FixedButtonStateProvider.unitLambda13();
            case 8:
                return FixedButtonStateProvider.unitLambda1();
            case 9:
                return FixedButtonStateProvider.unitLambda2();
            case 10:
                return FixedButtonStateProvider.unitLambda3();
            case 11:
                return FixedButtonStateProvider.unitLambda4();
            case 12:
                return FixedButtonStateProvider.unitLambda5();
            case 13:
                return FlagBadgeKt.emptyPreviewAction();
            case 14:
                try {
                    // Finds getThreadSession with no parameters and makes it accessible. Any
                    // Throwable, such as a missing method or refused access, leaves the result
                    // null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {
                }
                return method;
            case 15:
                try {
                    String[] e = SqliteReflection.conflictValues;
                    // Depends on the cached getThreadSession method; when it is null, or its
                    // return type is null, the result stays null.
                    Method value = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            Class[] cs = new Class[4];
                            // The same int type fills parameter slots 0 and 2 of the
                            // four-parameter beginTransaction signature: int, listener, int,
                            // CancellationSignal.
                            Class c = cs[0] = Integer.TYPE;
                            cs[1] = SQLiteTransactionListener.class;
                            cs[2] = c;
                            cs[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", cs);
                        }
                    }
                } catch (Throwable e) {
                }
                return method;
            case 16:
                // Cases 16 to 18 return the three values lambdas of GroupHeaderParameterProvider.
                return GroupHeaderParameterProvider.invokeValuesLambda0();
            case 17:
                return GroupHeaderParameterProvider.invokeValuesLambda1();
            case 18:
                return GroupHeaderParameterProvider.invokeValuesLambda2();
            case 19:
                // ImageFormatChecker.a() is called again on every invoke.
                return ImageFormatChecker.a();
            case 20: {
                // The holder is read, but the value returned is always DefaultLocalValue.INSTANCE.
                MutableStateHolder holder = androidx.compose.foundation.d.a;
                return DefaultLocalValue.INSTANCE;
            }
            case 21:
                // Cases 21 to 27 return actions from InfoWithLinkState and, for 22 to 27,
                // noOpAction0 to 5 of its provider.
                return InfoWithLinkState.emptyClickAction();
            case 22:
                return InfoWithLinkStateProvider.noOpAction0();
            case 23:
                return InfoWithLinkStateProvider.noOpAction1();
            case 24:
                return InfoWithLinkStateProvider.noOpAction2();
            case 25:
                return InfoWithLinkStateProvider.noOpAction3();
            case 26:
                return InfoWithLinkStateProvider.noOpAction4();
            case 27:
                return InfoWithLinkStateProvider.noOpAction5();
            case 28: {
                // Case 28 reads the nullable local's holder and returns null as the value.
                LocalProvider value = NullableLocalHolder.local;
                return null;
            }
            default: {
                // Every index from 29 upward reads the enabled local's holder and returns
                // Boolean.TRUE.
                LocalProvider value = EnabledLocalHolder.local;
                return Boolean.TRUE;
            }
        }
    }
}
