/*
 * Composes a text field's inner content inside a decorator. When invoked with a Composer and an
 * int of flags, it bundles every captured setting into a LambdaClass: text state and style, line
 * limits, modifiers, the value-change callback, offset mapping and density. It then hands a
 * remembered composable wrapping that bundle to the decorator node. When the Composer check fails,
 * it calls composer.w instead. All fields are fixed at construction, and nothing is changed here.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    /**
     * Receives the remembered content lambda; it is the only field not passed into LambdaClass.
     */
    public final ComposeNode decorator;
    public final TextFieldStateHolder textState;
    public final TextStyle textStyle;
    /**
     * The line limits pass through to LambdaClass unchanged and are not checked here.
     */
    public final int minLines;
    public final int maxLines;
    public final KeyboardOptions keyboardOptions;
    public final SelectionSnapshot imeActions;
    public final VisualTransformation visualTransform;
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final Modifier scrollModifier;
    public final Modifier focusModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final SelectionController interactionState;
    public final boolean singleLine;
    public final Function1 onValueChange;
    public final OffsetMapping offsetMapping;
    public final Density density;

    public TextFieldContentLambda(ComposeNode decorator, TextFieldStateHolder textState, TextStyle textStyle, int minLines, int maxLines, KeyboardOptions keyboardOptions, SelectionSnapshot imeActions, VisualTransformation visualTransform, Modifier modifier, Modifier contentModifier, Modifier scrollModifier, Modifier focusModifier, BringIntoViewRequester bringIntoViewRequester, SelectionController interactionState, boolean singleLine, Function1 onValueChange, OffsetMapping offsetMapping, Density density) {
        this.decorator = decorator;
        this.textState = textState;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.imeActions = imeActions;
        this.visualTransform = visualTransform;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.scrollModifier = scrollModifier;
        this.focusModifier = focusModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.interactionState = interactionState;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits of the flags matter. Example: flags of 2 give (2 & 3) != 2 as
        // false and a first argument of 0; flags of 3 give true and 1; flags of 0 give true and 0.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OffsetMapping offsetMapping = this.offsetMapping;
            Density density = this.density;
            ComposeNode composeNode = this.decorator;
            TextFieldStateHolder textFieldStateHolder = this.textState;
            TextStyle textStyle = this.textStyle;
            int i = this.minLines;
            int i2 = this.maxLines;
            KeyboardOptions keyboardOptions = this.keyboardOptions;
            SelectionSnapshot selectionSnapshot = this.imeActions;
            VisualTransformation visualTransformation = this.visualTransform;
            Modifier modifier = this.modifier;
            Modifier modifier2 = this.contentModifier;
            Modifier modifier3 = this.scrollModifier;
            Modifier modifier4 = this.focusModifier;
            BringIntoViewRequester bringIntoViewRequester = this.bringIntoViewRequester;
            SelectionController selectionController = this.interactionState;
            boolean z = this.singleLine;
            Function1 function1 = this.onValueChange;
            // Arguments follow LambdaClass's constructor order, with offsetMapping and density
            // last even though they are read first above.
            LambdaClass lambdaClass = new LambdaClass(textFieldStateHolder, textStyle, i, i2, keyboardOptions, selectionSnapshot, visualTransformation, modifier, modifier2, modifier3, modifier4, bringIntoViewRequester, selectionController, z, function1, offsetMapping, density);
            // The lambda is remembered through the composer under a fixed key, and the decorator
            // gets it together with the composer and the constant 6.
            composeNode.invoke(Intrinsics.rememberComposableLambda(-44346382, lambdaClass, composer), composer, 6);
        } else {
            // When the check fails, the decorator is not invoked at all.
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
