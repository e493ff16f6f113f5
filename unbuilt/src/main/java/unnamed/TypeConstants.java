/*
 * Holds two shared TypeConstant instances, built from 0 and 1.
 */
package unnamed;

public abstract class TypeConstants {
    public static final TypeConstant ZERO_TYPE = new TypeConstant(0);
    public static final TypeConstant ONE_TYPE = new TypeConstant(1);
}
