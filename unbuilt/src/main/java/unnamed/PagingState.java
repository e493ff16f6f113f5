/*
 * Immutable snapshot of loaded pages, an optional anchor position, a load config and a leading
 * placeholder count, with value equality over all four fields.
 */
package unnamed;

import java.util.List;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final PageLoadConfig config;
    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer anchorPosition, PageLoadConfig config, int leadingPlaceholderCount) {
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    /**
     * Fields are checked in order and the first mismatch returns false; config is compared by
     * reference, so two configs that are equal but are distinct objects make the states unequal.
     */
    public final boolean equals(Object other) {
        if (other instanceof PagingState) {
            PagingState that = (PagingState) other;
            List pagesOther = that.pages;
            if (this.pages.equals(pagesOther)) {
                Integer anchorOther = that.anchorPosition;
                if (CommonUtils.areEqual(this.anchorPosition, anchorOther)) {
                    PageLoadConfig configOther = that.config;
                    if (this.config == configOther) {
                        int leadingOther = that.leadingPlaceholderCount;
                        if (this.leadingPlaceholderCount == leadingOther) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int pagesHash = this.pages.hashCode();
        Integer anchor = this.anchorPosition;
        // The hash is a plain sum of the four component hashes, and a null anchor adds 0; for a
        // pages hash of 7, anchor 3, config hash 10 and count 2, it is 22.
        int hash = (anchor != null ? anchor.hashCode() : 0) + pagesHash;
        int configHash = this.config.hashCode();
        hash += configHash;
        int leadingHash = Integer.hashCode(this.leadingPlaceholderCount);
        return hash + leadingHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PagingState(pages=");
        sb.append(this.pages).append(", anchorPosition=").append(this.anchorPosition).append(", config=").append(this.config).append(", leadingPlaceholderCount=");
        // The count and the closing parenthesis are handed to ComposeNodeReuser.appendAndClose to
        // finish the text.
        return ComposeNodeReuser.appendAndClose(sb, this.leadingPlaceholderCount, ')');
    }
}
