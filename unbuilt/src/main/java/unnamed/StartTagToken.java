/*
 * Represents a start tag token of type 2 that holds an Attributes object from construction on,
 * including after reset.
 */
package unnamed;

import org.jsoup.nodes.Attributes;

public final class StartTagToken extends TokenBase {
    public StartTagToken() {
        attributes = new Attributes();
        type = 2;
    }

    @Override
    public final TagBase clearTag() {
        reset();
        return this;
    }

    @Override
    public final TokenBase reset() {
        super.reset();
        // A fresh empty Attributes replaces the old one, so a token reused after reset carries no
        // earlier attributes.
        attributes = new Attributes();
        return this;
    }

    @Override
    public final String toString() {
        Attributes currentAttributes = this.attributes;
        // Example: tag p with no attributes prints <p>; when there are attributes, they follow the
        // name after a space.
        if (currentAttributes != null && currentAttributes.size() > 0) {
            return "<" + tagName() + " " + this.attributes.toString() + ">";
        }
        return "<" + tagName() + ">";
    }
}
