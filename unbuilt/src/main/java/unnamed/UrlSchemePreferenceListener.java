/*
 * Checks a new preference value that is meant to be a URL template. Placeholders are removed
 * first, and the value is accepted only if what remains parses as a URI with a scheme; otherwise
 * an error dialog is shown and the change is refused.
 */
package unnamed;

import android.app.AlertDialog;
import android.preference.Preference;

import java.net.URI;
import java.net.URISyntaxException;

public final class UrlSchemePreferenceListener implements Preference.OnPreferenceChangeListener {

    public final PreferencesFragment fragment;

    public UrlSchemePreferenceListener(PreferencesFragment preferencesFragment) {
        this.fragment = preferencesFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        AlertDialog.Builder builder;
        // A null or empty value is accepted as it is.
        if (obj != null) {
            String value = obj.toString();
            if (!value.isEmpty()) {
                boolean valid = false;
                // placeholders are removed before the value is parsed as a URI
                String withoutPlaceholders = value.replaceAll("%[st]", "");
                // %f is removed only when the next character is not a hexadecimal digit, so a
                // sequence such as %fa stays and is parsed as part of the URI.
                String candidate = withoutPlaceholders.replaceAll("%f(?![0-9a-f])", "");
                try {
                    if (new URI(candidate).getScheme() != null) {
                        valid = true;
                    }
                    if (valid) {
                        return true;
                    }
                } catch (URISyntaxException e) {
                }
                // Both a missing scheme and a parse failure end here.
                builder = new AlertDialog.Builder(this.fragment.getActivity());
                builder.setTitle(StringResources.msg_error);
                builder.setMessage(StringResources.msg_invalid_value);
                builder.setCancelable(true);
                builder.show();
                // Returning false tells the Preference not to store the new value.
                return false;
            }
        }
        return true;
    }
}
