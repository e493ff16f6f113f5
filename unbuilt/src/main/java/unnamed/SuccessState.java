/*
 * UI state variant that carries a ScreenUiState and compares, hashes and prints by that value.
 */
package unnamed;

public final class SuccessState extends UiState
{
    public final ScreenUiState uiState;

    public SuccessState(final ScreenUiState uiState) {
        super();
        this.uiState = uiState;
    }

    @Override
    public final boolean equals(final Object o) {
        // Returns false only for a different object that is not a SuccessState; a null argument
        // fails the instanceof test and returns false here.
        if (this != o && !(o instanceof SuccessState)) {
            return false;
        }
        final SuccessState successState = (SuccessState)o;
        return Checks.areEqual(uiState, successState.uiState);
    }

    @Override
    public final int hashCode() {
        // The hash is the uiState hash alone, matching equals, which compares only uiState.
        return uiState.hashCode();
    }

    @Override
    public final String toString() {
        return "SuccessState(uiState=" + uiState + ")";
    }
}
