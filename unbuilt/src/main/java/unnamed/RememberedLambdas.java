/*
 * Holds one shared ComposeNode, built once at class load from ComposeNodeKey.instance with fixed
 * arguments.
 */
package unnamed;

public abstract class RememberedLambdas {
    public static final ComposeNode restartableLambda = new ComposeNode(ComposeNodeKey.instance, false, 210148896);
}
