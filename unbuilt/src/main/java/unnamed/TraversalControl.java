/*
 * Declares three constant values with no fields, constructors or methods.
 */
package unnamed;

public enum TraversalControl {
		ContinueTraversal,

		SkipSubtreeAndContinueTraversal,

		CancelTraversal

	}
