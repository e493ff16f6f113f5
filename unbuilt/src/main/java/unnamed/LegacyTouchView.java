/*
 * Adds no members; it only inherits what MetadataTable defines.
 */
package unnamed;

public final class LegacyTouchView extends MetadataTable {
}
