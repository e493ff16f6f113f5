/*
 * Function1 holding one stored string whose use depends on kind. Kinds 0-2 run an AdDao_Impl query
 * or update with it on the given SQLiteConnection. Kind 3 sets it as the content description, plus
 * role 5, on a semantics receiver. Other kinds combine it with a string argument.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.altetor.jkoad.data.local.AdDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ParamLambda implements Function1 {
    public final int kind;
    public final String value;

    public ParamLambda(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return AdDao_Impl.executeQuery(this.value, (SQLiteConnection) arg);
            case 1:
                return AdDao_Impl.executeSingleQuery(this.value, (SQLiteConnection) arg);
            case 2:
                return AdDao_Impl.executeUpdate(this.value, (SQLiteConnection) arg);
            case 3:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
                SemanticsUtils.setContentDescription(semanticsPropertyReceiver, this.value);
                SemanticsUtils.setRole(semanticsPropertyReceiver, 5);
                return UnitValue.INSTANCE;
            default:
                String str = (String) arg;
                str.getClass();
                // For a blank argument, the longer of the argument and the stored string wins, and
                // a tie keeps the argument; value "ab" with "  " returns "  ".
                if (StringSplitter.isBlank(str)) {
                    return str.length() >= this.value.length() ? str : this.value;
                }
                // Otherwise the stored string comes first: value "ab" with "x" gives "abx".
                StringBuilder sb = new StringBuilder();
                sb.append(this.value);
                sb.append(str);
                return sb.toString();
        }
    }
}
