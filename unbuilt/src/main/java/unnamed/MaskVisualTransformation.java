/*
 * Visual transformation that shows raw characters with the pattern's delimiter inserted at the
 * pattern's first and last delimiter positions. The constructor finds those positions in
 * source.pattern and takes the length limit from source.template. a() cuts the input to that
 * limit, rebuilds the text with delimiters, and returns it with the offset mapping built once in
 * the constructor.
 */
package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

public final class MaskVisualTransformation implements VisualTransformation {
    public final DatePattern source;
    public final int firstSeparatorIndex;
    public final int lastSeparatorIndex;
    public final int maxLength;
    public final OffsetTranslator offsetMapping;

    public MaskVisualTransformation(DatePattern source) {
        this.source = source;
        String pattern = source.pattern;
        char delimiter = source.delimiter;
        this.firstSeparatorIndex = TextSearch.indexOf(pattern, delimiter, 0, 6);
        this.lastSeparatorIndex = TextSearch.lastIndexOf(pattern, delimiter, 0, 6);
        this.maxLength = source.template.length();
        this.offsetMapping = new OffsetTranslator(13, this);
    }

    @Override
    public final TransformedResult a(StyledText input) {
        // Input longer than maxLength is cut to its first maxLength characters before delimiters
        // are added.
        String source = input.text;
        if (source.length() > this.maxLength) {
            IndexRange range = RangeUtils.until(0, this.maxLength);
            source = source.substring(range.first, range.last + 1);
        }
        String result = "";
        int index = 0;
        // index equals i at the top of each pass. For the pattern yyyy/MM/dd (first 4, last 7),
        // input 12345678 gets a delimiter after index 3 and after index 5, giving 1234/56/78.
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            int next = index + 1;
            result = result + c;
            // Delimiter goes after position+1 == first separator or position+2 == last separator
            if (next != this.firstSeparatorIndex) {
                index += 2;
                if (index == this.lastSeparatorIndex) {
                    result = StringFormatter.builderOf(result).append(this.source.delimiter).toString();
                }
            } else {
                result = StringFormatter.builderOf(result).append(this.source.delimiter).toString();
            }
            index = next;
        }
        return new TransformedResult(new StyledText(6, result, null), this.offsetMapping);
    }
}
