/*
 * Declares four overflow modes whose ordinals run from 0 to 3 in the order written.
 */
package unnamed;

public enum OverflowMode {
  Visible,

  Clip,

  ExpandIndicator,

  ExpandOrCollapseIndicator
}
