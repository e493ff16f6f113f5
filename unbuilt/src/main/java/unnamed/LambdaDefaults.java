/*
 * Builds one shared ComposeNode at class load, using a fixed integer key.
 */
package unnamed;

public abstract class LambdaDefaults {
    public static final ComposeNode defaultLambda;

    static {
        ComposeNodeKey key = ComposeNodeKey.Instance;
        defaultLambda = new ComposeNode(key, false, -1131826196);
    }
}
