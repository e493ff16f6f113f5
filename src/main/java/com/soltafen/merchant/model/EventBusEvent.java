/*
 * An empty class with no fields or methods; an instance carries nothing beyond its type.
 */
package com.soltafen.merchant.model;

public class EventBusEvent {

}
