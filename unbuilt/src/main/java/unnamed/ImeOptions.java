/*
 * Immutable value object for input-method settings, with equality, hashing and a readable string
 * built over all six fields.
 */
package unnamed;

public final class ImeOptions {
    /**
     * The default is not single-line, with capitalization 0, autocorrect on, keyboard type 1, IME
     * action 1 and an empty hint locale list.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleList.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleList hintLocales;

    /**
     * Stores the values as given without checking them.
     */
    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order, and the locale list is compared last through
        // Intrinsics.areEqual.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImeOptions)) {
            return false;
        }
        ImeOptions other = (ImeOptions) o;
        if (this.singleLine != other.singleLine) {
            return false;
        }
        if (this.capitalization != other.capitalization) {
            return false;
        }
        if (this.autoCorrect != other.autoCorrect) {
            return false;
        }
        if (this.keyboardType != other.keyboardType) {
            return false;
        }
        if (this.imeAction != other.imeAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintLocales, other.hintLocales)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean seed is folded together with capitalization, autoCorrect, keyboardType and
        // imeAction by the helper combiners, and then the locale list's own hash is added;
        // hintLocales must be non-null here.
        int result = Boolean.hashCode(this.singleLine);
        return ValueHelpers.combineIntHash(this.imeAction, ValueHelpers.combineIntHash(this.keyboardType, HashUtils.hashBoolean(ValueHelpers.combineIntHash(this.capitalization, result * 31, 31), 31, this.autoCorrect), 31), 961) + this.hintLocales.list.hashCode();
    }

    @Override
    public final String toString() {
        // The int settings print through their display-name helpers, and platformImeOptions is
        // always printed as null.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + Capitalization.toDisplayName(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardTypes.toDisplayName(this.keyboardType) + ", imeAction=" + ImeActions.toDisplayName(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
    }
}
