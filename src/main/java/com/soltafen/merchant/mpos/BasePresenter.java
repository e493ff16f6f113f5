/*
 * Empty marker interface for presenters; it declares no methods.
 */
package com.soltafen.merchant.mpos;

public interface BasePresenter {

}
