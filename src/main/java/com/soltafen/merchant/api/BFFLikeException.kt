/*
 * Exception wrapping an optional AlertResponse; its content becomes the message, which is null
 * when the response is absent.
 */
package com.soltafen.merchant.api

import com.soltafen.merchant.model.AlertResponse

class BFFLikeException(val alertResponse: AlertResponse? = null) :
    Exception(alertResponse?.content)
