/*
 * Callbacks for password entry; each reports the current password, digit events also the digit.
 */
package com.altetor.jkoviews

interface OnPasswordChangeListener {
    fun onCompleted(password: String)
    fun onInput(inputDigit : Char ,password: String)
    fun onDelete(deletedDigit : Char ,password: String)
    fun onEnter(password: String)
    fun onPasswordChange(passwordBefore: String, passwordAfter: String)
}
