/*
 * Walks the characters of a CharSequence from 0 up to a fixed end index through the
 * java.text.CharacterIterator interface. The index may sit on endIndex itself, one past the last
 * readable character. At that position reads return CharacterIterator.DONE (char 65535) instead of
 * a character.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    /**
     * Ranges from 0 to endIndex, inclusive.
     */
    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so this shallow copy shares the same text and
            // the catch is not reached.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return this.index == this.endIndex ? (char) 65535 : this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // An empty range has no last character, so the index stays at 0 and DONE is returned.
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        // For text "abc" with endIndex 3, next() from index 2 moves to 3 and returns DONE. Further
        // calls keep the index at 3.
        if (i < i2) {
            return this.text.charAt(i);
        }
        this.index = i2;
        return (char) 65535;
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At index 0, previous() returns DONE and leaves the index unchanged.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is an accepted position, where current() then returns DONE.
        if (i <= this.endIndex && i >= 0) {
            this.index = i;
            return current();
        }
        MultiHandler.throwIllegalArgumentMessage("invalid position");
        return (char) 0;
    }
}
