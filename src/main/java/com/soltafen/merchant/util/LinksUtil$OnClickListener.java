/*
 * Declares an empty interface with no members.
 */
package com.soltafen.merchant.util;

public interface LinksUtil$OnClickListener {
}
