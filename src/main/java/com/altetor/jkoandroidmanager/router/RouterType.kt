package com.altetor.jkoandroidmanager.router

/**
 * The kinds of route behaviour. Its members are the `RouterType$X` interfaces of this package
 * (AddQueryToIntent, BehaviorInject, BehaviorIntent, BehaviorRule, BehaviorString); callers name
 * them with that backticked form.
 */
sealed interface RouterType
