package unnamed;

/**
 * Sort direction.
 */
public enum SortOrder {
    ASC,  // ascending order
    DESC;  // descending order
}
