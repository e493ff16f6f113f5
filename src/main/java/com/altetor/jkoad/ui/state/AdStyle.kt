/*
 * An empty sealed root; only subclasses in this package and module can extend it.
 */
package com.altetor.jkoad.ui.state

sealed class AdStyle
