/*
 * Declares password access, listener registration and clearing as exposed by the password input
 * view.
 */
package com.altetor.jkoviews

interface JKPasswordInputViewInterface {

    var password: String

    fun addOnPasswordChangeListener(passwordChangeListener: OnPasswordChangeListener)

    fun removePasswordChangeListener(passwordChangeListener: OnPasswordChangeListener)

    fun clear()

}
