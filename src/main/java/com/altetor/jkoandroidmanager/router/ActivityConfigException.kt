/*
 * Router failure subtype that carries no message or fields of its own.
 */
package com.altetor.jkoandroidmanager.router

public class ActivityConfigException :
  RouterException()
