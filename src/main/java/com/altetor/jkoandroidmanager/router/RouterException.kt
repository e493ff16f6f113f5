/*
 * Sealed base of router failures, so every subclass must sit in this package and module.
 */
package com.altetor.jkoandroidmanager.router

public sealed class RouterException : Exception()
