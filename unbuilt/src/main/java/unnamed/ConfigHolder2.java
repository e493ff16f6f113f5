/*
 * Shares one ComposeNode, built once from ComposeNodeKey.KEY, false and a fixed number.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final ComposeNode DEFAULT = new ComposeNode(ComposeNodeKey.KEY, false, 641200809);
}
