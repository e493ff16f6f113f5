/*
 * Abstract subclass of Defaults that declares no members of its own.
 */
package unnamed;

public abstract class AbstractFeatureBase extends Defaults {}
