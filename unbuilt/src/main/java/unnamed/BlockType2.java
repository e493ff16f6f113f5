/*
 * Enum of three block states: InMeasureBlock, InLayoutBlock and NotUsed.
 */
package unnamed;

public enum BlockType2 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
