/*
 * Checked exception with no state or constructors beyond what Exception itself provides.
 */
package com.soltafen.merchant.api;

public class NotMPosException extends Exception {
}
