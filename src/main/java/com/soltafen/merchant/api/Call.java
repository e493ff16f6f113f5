/*
 * A request that can be run in the background with a callback through enqueue, or run and waited
 * on through execute.
 */
package com.soltafen.merchant.api;

public interface Call<T> {
  void enqueue(Callback<T> callback);

  T execute() throws Exception;

  void cancel();

  boolean isCanceled();

  boolean isExecuted();
}
