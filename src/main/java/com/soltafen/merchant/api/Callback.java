/*
 * Receives the outcome of a Call: a value on success, or the error that ended it.
 */
package com.soltafen.merchant.api;

public interface Callback<T> {
  void onSuccess(T t);

  void onError(Throwable t);
}
