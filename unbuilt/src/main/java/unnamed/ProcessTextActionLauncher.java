/*
 * Launches the activity described by a ResolveInfo with a PROCESS_TEXT intent that carries the
 * selected part of a text, and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function5;

public final class ProcessTextActionLauncher implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Context launchProcessTextAction = (Context) obj;
        ResolveInfo activityInfo = (ResolveInfo) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        CharSequence selectedText = (CharSequence) obj4;
        long packedRange = ((SelectionRange) obj5).packedValue;
        // The start and end come out of the one packed long, and subSequence treats the end as
        // exclusive; for "abcdefg" with start 2 and end 5 the extra is "cde".
        String string = selectedText.subSequence(SelectionRange.start(packedRange), SelectionRange.end(packedRange)).toString();
        // The third argument sets the read-only extra as given.
        Intent intentPutExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
        ActivityInfo activityInfo2 = activityInfo.activityInfo;
        // The component is taken from the ResolveInfo's package and activity name, so only that
        // activity is started and no chooser is involved.
        Intent intentSetClassName = intentPutExtra.setClassName(activityInfo2.packageName, activityInfo2.name);
        intentSetClassName.putExtra("android.intent.extra.PROCESS_TEXT", string);
        launchProcessTextAction.startActivity(intentSetClassName);
        return UnitInstance.INSTANCE;
    }
}
