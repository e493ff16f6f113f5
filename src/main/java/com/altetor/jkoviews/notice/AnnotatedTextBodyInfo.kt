/*
 * Holds a highlighted lead-in and the message shown after it.
 */
package com.altetor.jkoviews.notice

data class AnnotatedTextBodyInfo(
  val highlightText: String,
  val message: String,
)
