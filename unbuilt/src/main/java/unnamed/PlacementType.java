/*
 * Three placement states of a node: placed in the lookahead pass, placed in the approach pass, or
 * not placed.
 */
package unnamed;

public enum PlacementType {
   IsPlacedInLookahead,
   IsPlacedInApproach,
   IsNotPlaced;
}
