/*
 * Immutable description of a dialog with a title, a message and two button labels. It is always
 * cancelable and bases equality, hashing and text on its values.
 */
package unnamed;

public final class SystemDialog extends DialogInfo {
    public final String title;
    public final String message;
    public final String confirmBtn;
    public final String dismissBtn;

    public SystemDialog(String str, String str2, String str3, String str4) {
        // Passes true to DialogInfo, matching isCancelable, which returns true for every instance.
        super(true);
        this.title = str;
        this.message = str2;
        this.confirmBtn = str3;
        this.dismissBtn = str4;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares the four strings only, and any of them may be null.
        if (!(obj instanceof SystemDialog)) {
            return false;
        }
        SystemDialog systemDialog = (SystemDialog) obj;
        return EqualityUtils.areEqual(this.title, systemDialog.title) && EqualityUtils.areEqual(this.message, systemDialog.message) && EqualityUtils.areEqual(this.confirmBtn, systemDialog.confirmBtn) && EqualityUtils.areEqual(this.dismissBtn, systemDialog.dismissBtn);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // Null strings hash as 0; the fixed cancelable flag is added last, so it never tells two
        // dialogs apart.
        int h = ResultLogger.hashWith((str == null ? 0 : str.hashCode()) * 31, 31, this.message);
        String str2 = this.confirmBtn;
        int i2 = (h + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dismissBtn;
        int i3 = (i2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        return Boolean.hashCode(true) + i3;
    }

    @Override
    public final String toString() {
        // The text always ends with isCancelable=true.
        return HashUtils.concat("SystemDialog(title=", this.title, ", message=", this.message, ", confirmBtn=") + this.confirmBtn + ", dismissBtn=" + this.dismissBtn + ", isCancelable=true)";
    }
}
