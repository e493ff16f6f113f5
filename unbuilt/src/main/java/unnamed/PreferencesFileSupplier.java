/*
 * Runs one of two actions chosen by kind. Kind 0 passes the source to
 * TierCardWidgetKt.invokeOnClick and returns its result. Any other kind treats the source's result
 * as a Preferences store file. It returns that file's absolute form when the extension is exactly
 * preferences_pb, and otherwise calls MultiHandler.throwIllegalStateValue with the file.
 */
package unnamed;

import com.altetor.jkoviews.compose.card.tier.TierCardWidgetKt;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class PreferencesFileSupplier implements Function0 {
    public final int kind;
    public final Function0 source;

    public PreferencesFileSupplier(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                File file = (File) this.source.invoke();

                String name = file.getName();

                // Only the text after the last dot is compared, case-sensitively. Example:
                // settings.preferences_pb passes, while data.pb and settings.PREFERENCES_PB do
                // not.
                String extension = StringSplitter.substringAfterLast('.', name, "");
                if (extension.equals("preferences_pb")) {
                    file = file.getAbsoluteFile();
                    return file;
                } else {
                    MultiHandler.throwIllegalStateValue(file,
                            "File extension for file: ",
                            " does not match required extension for Preferences file: preferences_pb");
                    // This null is returned only if throwIllegalStateValue comes back instead of
                    // throwing.
                    return null;
                }
            }
            case 0: {
                return TierCardWidgetKt.invokeOnClick(this.source);
            }
        }
    }
}
