/*
 * Declares an empty marker interface with no members.
 */
package com.soltafen.merchant.test;

public interface ConfigManager {
}
