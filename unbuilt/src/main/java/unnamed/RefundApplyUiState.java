package unnamed;

/**
 * Immutable UI state for the refund application screen; changes go through copy.
 */
public final class RefundApplyUiState {
    public final String amount;
    public final String selectedReason;
    public final boolean isButtonLoading;
    public final boolean showReasonBottomSheet;

    public RefundApplyUiState(String amount, String selectedReason,
                              boolean isButtonLoading, boolean showReasonBottomSheet) {
        this.amount = amount;
        this.selectedReason = selectedReason;
        this.isButtonLoading = isButtonLoading;
        this.showReasonBottomSheet = showReasonBottomSheet;
    }

    // Copies the state; bits in n mark arguments to take from the source instead.
    public static RefundApplyUiState copy(RefundApplyUiState source, String selectedReason, boolean isButtonLoading, boolean showReasonBottomSheet, final int n) {
        String amount = source.amount;
        if ((n & 0x2) != 0x0) {
            selectedReason = source.selectedReason;
        }
        if ((n & 0x4) != 0x0) {
            isButtonLoading = source.isButtonLoading;
        }
        if ((n & 0x8) != 0x0) {
            showReasonBottomSheet = source.showReasonBottomSheet;
        }
        return new RefundApplyUiState(amount, selectedReason, isButtonLoading, showReasonBottomSheet);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RefundApplyUiState)) {
            return false;
        }

        RefundApplyUiState other = (RefundApplyUiState) that;
        // String fields use a null-aware comparison, while hashCode calls amount.hashCode()
        // directly, so a null amount breaks only hashing.
        if (!ObjectsUtil.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.selectedReason, other.selectedReason)) {
            return false;
        }
        if (this.isButtonLoading != other.isButtonLoading) {
            return false;
        }
        return this.showReasonBottomSheet == other.showReasonBottomSheet;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chaining over amount, reason, loading flag, then sheet flag.
        int hash = HashUtils.hashBoolean(ResultLogger.combineHash(this.amount.hashCode() * 31, 31, this.selectedReason), 31, this.isButtonLoading);
        return Boolean.hashCode(this.showReasonBottomSheet) + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder5 = HashUtils.builder5("RefundApplyUiState(amount=", this.amount, ", selectedReason=", this.selectedReason, ", isButtonLoading=");
        builder5.append(this.isButtonLoading);
        builder5.append(", showReasonBottomSheet=");
        builder5.append(this.showReasonBottomSheet);
        builder5.append(")");
        return builder5.toString();
    }
}
