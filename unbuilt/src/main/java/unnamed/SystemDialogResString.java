/*
 * Describes a dialog built from a string-resource title and a message; it is always cancelable,
 * and toString reports no confirm or dismiss buttons.
 */
package unnamed;

public final class SystemDialogResString extends SystemDialogSpec {
    public final PureStringResource title;
    public final AppConfig message;

    public SystemDialogResString(PureStringResource title, AppConfig message) {
        super(true);
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SystemDialogResString) {
            SystemDialogResString that = (SystemDialogResString) other;
            if (this.title.equals(that.title) && this.message.equals(that.message)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hc = Integer.hashCode(this.title.resId);
        int result = hc * 31;
        int m = this.message.hashCode();
        // 29791 is 31 cubed, so this matches a 31-based hash over title, message, two buttons
        // hashed as 0, and isCancelable; resId 1 and message hash 2 give 33 × 29791 + 1231 =
        // 984334.
        result = (result + m) * 29791;
        int c = Boolean.hashCode(true);
        return result + c;
    }

    @Override
    public final String toString() {
        return "SystemDialogResString(title=" + this.title + ", message=" + this.message + ", confirmBtn=null, dismissBtn=null, isCancelable=true)";
    }
}
