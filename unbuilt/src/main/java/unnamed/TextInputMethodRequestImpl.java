/*
 * Builds the EditorInfo an Android input method reads, and the connection it uses. a() reads the
 * current snapshot and imeConfig and maps action, keyboard type, capitalization and autoCorrect
 * onto EditorInfo. It then sets hint locales, initial selection, text, handwriting and emoji
 * support, and creates an EditorInputConnection over the same snapshot. Each connection is kept
 * only as a WeakReference in connections, and the input method gets whatever snapshot and
 * imeConfig hold when a() runs.
 */
package unnamed;

import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class TextInputMethodRequestImpl implements PlatformTextInputMethodRequest {
    public final View view;
    public TextFieldStateHolder stateHolder;
    public TextSelectionController selectionController;
    public ViewConfiguration viewConfiguration;
    public Function1 textCallback;
    public Function1 actionCallback;
    public Rect bounds;
    public final InputSessionMonitor monitor;
    public SelectionSnapshot snapshot;
    public final TypedHolder adapter;
    public final Lazy lazyState;
    public ImeConfig imeConfig;
    public final ArrayList connections;

    public TextInputMethodRequestImpl(View view, ConnectionHost connectionHost, TypedHolder adapter) {
        this.view = view;
        this.adapter = adapter;

        Function1 func = new DispatchFunction1(25);

        this.textCallback = func;

        Function1 func2 = new DispatchFunction1(26);

        this.actionCallback = func2;

        // Starting with empty text, TextLayoutUtils.emptyRange and ImeConfig.DEFAULT means a() has
        // values to read before any update.
        this.snapshot = new SelectionSnapshot(4, "", TextLayoutUtils.emptyRange);


        this.imeConfig = ImeConfig.DEFAULT;


        this.connections = new ArrayList();

        this.lazyState = LazyHelpers.lazy(LazyMode.NONE, new DispatchFunction0(4, this));
        this.monitor = new InputSessionMonitor(connectionHost, adapter);
    }

    @Override
    public final EditorInputConnection a(EditorInfo editorInfo) {
        String text = this.snapshot.content.text;
        long selection = this.snapshot.selection;
        ImeConfig options = this.imeConfig;

        int imeAction = options.imeAction;
        int keyboardType = options.keyboardType;
        boolean singleLine = options.singleLine;

        // Maps imeAction 1 to IME_ACTION_UNSPECIFIED when multi-line and IME_ACTION_DONE when
        // single-line. It also maps 0 to NONE, 6 to NEXT, 5 to PREVIOUS and 7 to DONE, keeps 2, 3
        // and 4 as GO, SEARCH and SEND, and reports any other value through throwIllegalState.
        int action = 1;
        if (imeAction == 1) {
            if (!singleLine) {
                action = 0;
            } else {
                action = 6;
            }
        } else if (imeAction == 0) {
            action = 1;
        } else if (imeAction == 2) {
            action = 2;
        } else if (imeAction == 6) {
            action = 5;
        } else if (imeAction == 5) {
            action = 7;
        } else if (imeAction == 3) {
            action = 3;
        } else if (imeAction == 4) {
            action = 4;
        } else if (imeAction == 7) {
            action = 6;
        } else {
            BindingPreconditions.throwIllegalState("invalid ImeAction");
            return null;
        }

        editorInfo.imeOptions = action;

        HintLocales hintLocales = options.hintLocales;

        if (CommonHelpers.areEqual(hintLocales, HintLocales.EMPTY)) {
            editorInfo.hintLocales = null;
        } else {
            List localeList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(hintLocales, 10));

            for (HintLocale hintLocale : (List<HintLocale>) hintLocales.locales) {
                localeList.add(hintLocale.locale);
            }

            Locale[] locales = (Locale[]) localeList.toArray(new Locale[0]);

            editorInfo.hintLocales = new LocaleList(Arrays.copyOf(locales, locales.length));
        }

        // keyboardType 1 to 9 give text, text with IME_FLAG_FORCE_ASCII, number, phone, URI,
        // email, text password, number password and decimal number.
        int inputType = 1;

        if (keyboardType == 1) {
            inputType = 1;
        } else if (keyboardType == 2) {
            editorInfo.imeOptions |= 0x80000000;
            inputType = 1;
        } else if (keyboardType == 3) {
            inputType = 2;
        } else if (keyboardType == 4) {
            inputType = 3;
        } else if (keyboardType == 5) {
            inputType = 17;
        } else if (keyboardType == 6) {
            inputType = 33;
        } else if (keyboardType == 7) {
            inputType = 129;
        } else if (keyboardType == 8) {
            inputType = 18;
        } else if (keyboardType == 9) {
            inputType = 8194;
        } else {
            BindingPreconditions.throwIllegalState("Invalid Keyboard Type");
            return null;
        }

        editorInfo.inputType = inputType;


        // Only types with the low bit set get MULTI_LINE when singleLine is false; for example,
        // type 3 gives 2, and 2 & 1 is 0. With imeAction 1 the code also sets
        // IME_FLAG_NO_ENTER_ACTION.
        if (!singleLine && (inputType & 1) == 1) {
            editorInfo.inputType = inputType | 131072;

            if (imeAction == 1) {
                editorInfo.imeOptions |= 1073741824;
            }
        }

        if ((editorInfo.inputType & 1) == 1) {
            int capitalization = options.capitalization;
            // Capitalization 1, 2 and 3 add CAP_CHARACTERS, CAP_WORDS and CAP_SENTENCES; any other
            // value adds nothing.
            if (capitalization == 1) {
                editorInfo.inputType |= 4096;
            } else if (capitalization == 2) {
                editorInfo.inputType |= 8192;
            } else if (capitalization == 3) {
                editorInfo.inputType |= 16384;
            }
            if (options.autoCorrect) {
                editorInfo.inputType |= 32768;
            }
        }

        int marker = TextLayoutUtils.marker;
        // selection packs the start into the high 32 bits and the end into the low 32 bits: (3L <<
        // 32) | 7 gives start 3 and end 7.
        editorInfo.initialSelStart = (int) (selection >> 32);
        editorInfo.initialSelEnd = (int) (selection & 4294967295L);
        BitmapSizes.setInitialText(editorInfo, text);


        editorInfo.imeOptions |= 33554432; // IME_FLAG_NO_FULLSCREEN

        // Handwriting is turned off for the two password types, 7 and 8; previews cover only the
        // first four gestures.
        if (HandwritingFlags.supported && (keyboardType != 7 && keyboardType != 8)) {
            BitmapSizes.setHandwritingEnabled(editorInfo, true);
            editorInfo.setSupportedHandwritingGestures(ComposeBinder.toGestureList(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
            editorInfo.setSupportedHandwritingGesturePreviews(ArrayCopies.toPreviewList(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
        } else {
            BitmapSizes.setHandwritingEnabled(editorInfo, false);
        }

        ViewWrapperFactory instance = ViewWrapperProvider.INSTANCE;
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(editorInfo);
        }

        SelectionSnapshot edit = this.snapshot;
        boolean autoCorrect = this.imeConfig.autoCorrect;

        LiveDataObserver targetFn = new LiveDataObserver(1, this);

        EditorInputConnection editorObj = new EditorInputConnection(edit, targetFn, autoCorrect, this.stateHolder, this.selectionController, this.viewConfiguration);

        // A weak reference keeps the list from holding the connection alive; this method only ever
        // adds to connections.
        WeakReference weakRef = new WeakReference(editorObj);

        this.connections.add(weakRef);

        return editorObj;
    }
}
