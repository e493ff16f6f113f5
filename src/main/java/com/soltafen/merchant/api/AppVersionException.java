/*
 * Signals that the app version is not accepted for the current session.
 */
package com.soltafen.merchant.api;

public class AppVersionException extends Exception {

  public AppVersionException() {
    super();
  }
}
