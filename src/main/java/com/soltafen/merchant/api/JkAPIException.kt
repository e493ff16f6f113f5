package com.soltafen.merchant.api

/**
 * An interface used to be implemented by API unique exception to generate log correlationId
 * along with the exception.
 */
interface JkAPIException {

    /**
     * Left null until set after construction.
     */
    var xCorrelationId: String?
}
