/*
 * Contract for sending a named event along with an untyped parameter map.
 */
package com.soltafen.merchant.datadriven

interface JkoEvent {
    fun sendEvent(eventName: String, params: Map<*, *>)
}
