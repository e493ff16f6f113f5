/*
 * Immutable state for a refund-application screen: the entered amount, the chosen reason, whether
 * the submit button shows a loading state, and whether the reason bottom sheet is open. Changes
 * are made by building a new instance through copy, which always keeps the source amount.
 * Equality, hashing and the text form each cover all four fields.
 */
package unnamed;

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
        // Bit 0x1 is never tested, so the amount always comes from the source. Example: n = 0x6
        // takes the reason and loading flag from the source and uses the passed
        // showReasonBottomSheet. n = 0 uses all three passed values.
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
        // Objects.equals lets either string be null here, so two states with null reasons compare
        // equal.
        if (!java.util.Objects.equals(this.amount, other.amount)) {
            return false;
        }
        if (!java.util.Objects.equals(this.selectedReason, other.selectedReason)) {
            return false;
        }
        if (this.isButtonLoading != other.isButtonLoading) {
            return false;
        }
        return this.showReasonBottomSheet == other.showReasonBottomSheet;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the fields in declaration order. The amount must
        // be non-null because its hashCode is called directly. A null selectedReason contributes
        // 0. Boolean.hashCode adds 1231 for true and 1237 for false.
        int hash = ((this.amount.hashCode() * 31 + (this.selectedReason == null ? 0 : this.selectedReason.hashCode())) * 31 + Boolean.hashCode(this.isButtonLoading)) * 31;
        return Boolean.hashCode(this.showReasonBottomSheet) + hash;
    }

    @Override
    public String toString() {
        // Produces text such as RefundApplyUiState(amount=10, selectedReason=null,
        // isButtonLoading=false, showReasonBottomSheet=true), with the fields in declaration
        // order.
        StringBuilder builder5 = new StringBuilder("RefundApplyUiState(amount=").append(this.amount).append(", selectedReason=").append(this.selectedReason).append(", isButtonLoading=");
        builder5.append(this.isButtonLoading);
        builder5.append(", showReasonBottomSheet=");
        builder5.append(this.showReasonBottomSheet);
        builder5.append(")");
        return builder5.toString();
    }
}
