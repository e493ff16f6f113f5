/*
 * Exception for a payment server failure, optionally carrying the server's numeric error code.
 */
package com.soltafen.merchant.api

class PaymentServerException: Exception {
    constructor(jkoServerErrorCode: Int, message: String?) : super(message) {
        this.jkoServerErrorCode = jkoServerErrorCode
    }

    constructor(message: String?) : super(message) {
        jkoServerErrorCode = null
    }

    constructor() : super() {
        jkoServerErrorCode = null
    }

    /**
     * Null unless the code-taking constructor was used; each constructor assigns this val exactly
     * once.
     */
    val jkoServerErrorCode: Int?

}
