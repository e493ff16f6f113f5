/*
 * Cursor for walking a tree of emoji nodes that starts at root. reset puts the cursor back at the
 * root with state 1 and index 0, but keeps lastCodePoint and lastMetadata.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiProcessor {
    public EmojiNode current;
    public int index;
    public EmojiNode lastMetadata;
    public int lastCodePoint = 0;
    public final EmojiNode root;
    public int state = 1;

    public EmojiProcessor(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.index = 0;
    }

    public final boolean hasVariationSelector() {
        MetadataTable table = this.current.metadata.table();
        // A zero offset means the table has no field 6, so only the last code point can make the
        // result true.
        int offset = table.fieldOffset(6);
        // 65039 is U+FE0F, the emoji presentation selector
        return (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) || this.lastCodePoint == 65039;
    }
}
