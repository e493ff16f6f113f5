/*
 * RouterType subtype that adds no members of its own.
 */
package com.altetor.jkoandroidmanager.router

interface `RouterType$BehaviorInject` : RouterType
