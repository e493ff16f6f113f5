/*
 * Builds the text-selection context menu on Android 9 (API 28) and later from a TextClassification
 * result, and keeps the classifier-backed selection behaviors alive across recompositions.
 * applyTextClassification uses a classification only when one is pending and matches the current
 * selection range and text, and clears the pending flag in either case; otherwise it adds just
 * onUpdate's items. Whenever text and selection are present, both paths end by adding the default
 * selection items.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class TextClassificationKt {

    /**
     * Composition-local source of the CoroutineContext given to each new
     * ClassifierSelectionBehaviors.
     */
    public static final ContextLocal sSelectionDispatcher;

    public static final SelectionBehaviorsFactory sSelectionPolicy;


    static {
        LazyInitializer initializer = new LazyInitializer(21);
        sSelectionDispatcher = new ContextLocal(initializer);
        sSelectionPolicy = new SelectionBehaviorsFactory();
    }


    public static final void applyTextClassification(MenuScope scope, Context context, boolean readOnly,
            CharSequence text, TextRange selection, PlatformSelectionBehaviors platformSelection,
            Function1 onUpdate) {
        // All conditions must hold; below API 28, or with any other behaviors type, the fallback
        // path at the end runs instead.
        if (Build.VERSION.SDK_INT >= 28
                && text != null
                && selection != null
                && platformSelection != null
                && platformSelection instanceof ClassifierSelectionBehaviors) {
            ClassifierSelectionBehaviors platformClass = (ClassifierSelectionBehaviors) platformSelection;
            long selectionRange = selection.packedValue;
            Object code = platformClass.menuContext;
            MutableFlag classifications = platformClass.classificationPending;

            TextClassification textClassification = null;

            // A result for a different range or text is discarded, but the pending flag is still
            // cleared so the same result is not checked again.
            if (classifications.isSet()) {
                ObservableValue classificationData = (ObservableValue) platformClass.classificationState;
                ClassificationResult value = (ClassificationResult) classificationData.getValue();

                if (value != null &&
                        TextRange.rangesEqual(selectionRange, value.range) &&
                        ObjectsUtil.areEqual(text, value.text)) {
                    textClassification = value.classification;
                }

                classifications.set(null);
            }

            // With no usable classification, only onUpdate's items come before the defaults.
            if (textClassification == null) {
                onUpdate.invoke(scope);
            } else  {
                // With actions, action 0 becomes the leading item; without actions, an item with
                // index -1 is added only if the result has an icon or label and also an intent or
                // click listener.
                if (!textClassification.getActions().isEmpty()) {
                    ClassificationMenuItem command = new ClassificationMenuItem(code,textClassification, 0);
                    scope.items.add(command);
                } else {
                    boolean hasIcon = textClassification.getIcon() != null;
                    boolean hasLabel = !TextUtils.isEmpty(textClassification.getLabel());
                    if ((hasIcon || hasLabel)
                            && (textClassification.getIntent() != null ||
                            textClassification.getOnClickListener() != null)) {
                        ClassificationMenuItem command = new ClassificationMenuItem(code,textClassification, -1);
                        scope.items.add(command);
                    }
                }

                // onUpdate's items go after the leading classification item and before the
                // remaining actions.
                onUpdate.invoke(scope);

                List<RemoteAction> actions = textClassification.getActions();
                // Actions from index 1 onward each get their own item; with 3 actions the menu
                // holds action 0, then onUpdate's items, then actions 1 and 2.
                for (int i = 0; i < actions.size(); i++) {
                    RemoteActionCasts.cast(actions.get(i));
                    if (i > 0) {
                        ClassificationMenuItem command = new ClassificationMenuItem(code,textClassification, i);
                        scope.items.add(command);
                    }
                }
            }

            SelectionMenuItems.addDefaultItems(scope, context, readOnly, text, selection.packedValue);
            return;
        }

        // fallback to default behavior if no platform behaviors are found
        onUpdate.invoke(scope);

        if (text != null && selection != null) {
            SelectionMenuItems.addDefaultItems(scope, context, readOnly, text, selection.packedValue);
            return;
        }
    }


    public static final PlatformSelectionBehaviors rememberPlatformSelectionBehaviors(SelectionTextState textSpan,
            ClickHandler onClick, Composer composer, int i) {
        // L opens this composable's group, and every return path calls D to close it.
        composer.L(430530635);
        if (Build.VERSION.SDK_INT < 28) {
            composer.D();
            return null;
        }
        Context context = (Context)composer.N(PlatformLocals.localContext);
        CoroutineContext coroutineContext = (CoroutineContext)composer.N(sSelectionDispatcher);
        boolean triggerRecompose = composer.K(coroutineContext);
        triggerRecompose |= composer.K(context);
        if ((i & 112 ^ 48) > 32 && composer.K(onClick) || (i & 48) == 32) {
            triggerRecompose = true;
        }
        Object obj = composer.g();
        // The cached instance is reused unless an input changed or nothing is cached yet; in that
        // case a new ClassifierSelectionBehaviors is built and stored with E.
        if (triggerRecompose || obj == EmptyComposerValue.DEFAULT) {
            SelectionBehaviorsFactory selectionPolicy = sSelectionPolicy;
            selectionPolicy.getClass();
            obj = new ClassifierSelectionBehaviors(coroutineContext, context, textSpan, onClick);

            composer.E(obj);
        }
        PlatformSelectionBehaviors behaviors = (PlatformSelectionBehaviors) obj;
        composer.D();
        return behaviors;
    }
}
