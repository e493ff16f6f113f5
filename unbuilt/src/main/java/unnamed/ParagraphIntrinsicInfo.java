/*
 * Value object tying a TextIntrinsics instance to a start and end index, with equality, hashing
 * and a readable string form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final int endIndex;
    public final TextIntrinsics intrinsics;
    public final int startIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // intrinsics is compared by reference, so two distinct intrinsics objects make the infos
        // unequal even when the indices match.
        return this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // intrinsics must be non-null here, as hashCode is called on it directly.
        int intrinsicsHash = this.intrinsics.hashCode() * 31;
        // startIndex is folded in by HashUtils.mixHash with the pre-multiplied intrinsics hash and
        // 31, and endIndex's hash is added last.
        return Integer.hashCode(this.endIndex) + HashUtils.mixHash(this.startIndex, intrinsicsHash, 31);
    }

    @Override
    public final String toString() {
        TextIntrinsics intrinsics = this.intrinsics;
        int start = this.startIndex;
        int end = this.endIndex;
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(intrinsics);
        sb.append(", startIndex=");
        sb.append(start);
        sb.append(", endIndex=");
        // The helper appends the end index and the closing parenthesis, e.g.
        // "ParagraphIntrinsicInfo(intrinsics=..., startIndex=0, endIndex=5)".
        return ValueHelpers.appendAndClose(sb, end, ')');
    }
}
