/*
 * Declares a public interface with no members, so implementing it requires nothing.
 */
package com.altetor.jkoandroidmanager

public interface JkoActivityManager {
}
