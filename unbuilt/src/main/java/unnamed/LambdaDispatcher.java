/*
 * Function2 whose invoke picks its behaviour by the kind code given at construction, casting the
 * captured object and both arguments to the types that case expects. Case 0 finds the nearest
 * delimiter in text and returns a (start index, delimiter length) pair, or null when none is
 * found. Cases 1 and 2 run composable content and return Unit. Cases 3, 4 and default align
 * zero-size content and return the offset packed in a long. The second constructor ignores its
 * middle argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher implements Function2
{

    public final int kind;
    public final Object captured;

    public LambdaDispatcher(int kind, Object captured)
    {
        this.kind = kind;
        this.captured = captured;
    }

    public LambdaDispatcher(Object captured, int ignored, int kind)
    {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        UnitInstance unit = UnitInstance.INSTANCE;
        switch (kind)
        {
            case 0: {
                // Finds the first delimiter occurring at or after the start index and returns (index, length).
                List delimiters = (List) captured;
                CharSequence text = (CharSequence) obj;
                int startIndex = (Integer) obj1;
                text.getClass();
                int size = delimiters.size();
                ValuePair result = null;
                ValuePair match;
                search: {
                    // With exactly one delimiter the case-sensitive indexOf search is enough; a
                    // negative result means there is no match.
                    if (size == 1) {
                        String delimiter = (String) ListHelpers.single(delimiters);
                        int index = TextSearch.indexOfDefault(text, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            Integer position = index;
                            match = new ValuePair(position, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before a range of candidate positions
                        // is built from it.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        Progression indices = new IndexRange(startIndex, text.length(), 1);
                        // Strings are compared with String.regionMatches; any other CharSequence
                        // goes through TextSearch.regionMatchesAt with case sensitivity on.
                        boolean isString = text instanceof String;
                        int step = indices.step;
                        int last = indices.last;
                        if (isString) {
                            // The loop runs only when the range is non-empty in its step
                            // direction.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the delimiters are tried in list order and
                                    // the first one that matches there wins. With ["ab", "a"] at a
                                    // position holding "abc", "ab" is chosen.
                                    Iterator iterator = delimiters.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                    String delimiter = (String) found;
                                    if (delimiter != null) {
                                        Integer position = startIndex;
                                        match = new ValuePair(position, delimiter);
                                        break search;
                                    }
                                    // After the last position is checked without a match, the
                                    // search ends with no result.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!TextSearch.regionMatchesAt(candidate, 0, text, startIndex, candidate.length(), false));
                                String delimiter = (String) found;
                                if (delimiter != null) {
                                    Integer position = startIndex;
                                    match = new ValuePair(position, delimiter);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The delimiter is reduced to its length. For example, "a,b;c" with [",", ";"] and
                // start 2 matches ";" at 3 and gives (3, 1).
                if (match != null) {
                    Object position = match.first;
                    Integer length = ((String) match.second).length();
                    result = new ValuePair(position, length);
                }
                return result;
            }

            case 1: {
                ItemSelector selector = (ItemSelector) captured;
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                // The incoming changed value is only cast and null-checked; the content is
                // recomposed with freshly computed flags.
                selector.select(composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }

            case 2: {
                TransactionDetailViewModel model = (TransactionDetailViewModel) captured;
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                TransactionDetailBlocks.DetailContent(model, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }

            case 3: {
                Alignment.Horizontal horizontal = (Alignment.Horizontal) captured;
                PackedSize size = (PackedSize) obj;
                Direction direction = (Direction) obj1;
                // Width comes from the high 32 bits of the packed size. The aligned x is shifted
                // back into the high half and y is 0, so centring in width 100 gives 50 << 32.
                long offset = (long) horizontal.align(0, (int) (size.packedValue >> 32), direction) << 32;
                return new PackedOffset(offset);
            }

            case 4: {
                androidx.compose.ui.d vertical = (androidx.compose.ui.d) captured;
                PackedSize size = (PackedSize) obj;
                Direction direction = (Direction) obj1;
                // Height comes from the low 32 bits. The result fills the low half as y with x
                // left at 0, and the layout direction is not needed.
                long offset = vertical.a(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                return new PackedOffset(offset);
            }

            default: {
                Alignment alignment = (Alignment) captured;
                PackedSize size = (PackedSize) obj;
                Direction direction = (Direction) obj1;
                // Two-dimensional alignment of zero-size content within the packed size, taking
                // the layout direction into account.
                long offset = alignment.a(0L, size.packedValue, direction);
                return new PackedOffset(offset);
            }
        }
    }
}
