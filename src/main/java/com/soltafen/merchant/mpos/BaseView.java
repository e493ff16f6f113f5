/*
 * Empty marker interface for views, typed by their presenter.
 */
package com.soltafen.merchant.mpos;

public interface BaseView<T> {

}
