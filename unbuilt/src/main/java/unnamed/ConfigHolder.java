/*
 * Holds one shared ComposeNode, created once when the class initializes.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ComposeNode normalInfoTextStyle = new ComposeNode(new ContentLambda(21), false, -1676041955);
}
