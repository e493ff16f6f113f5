/*
 * Callout style defaulting to high emphasis and no pointer.
 */
package com.altetor.jkoviews.notice

data class CallOutInfoStyle(
  val emphasisLevel: EmphasisLevel = EmphasisLevel.HIGH,
  val pointerStyle: PointerStyle = PointerStyle.NoPointer,
)
