package com.altetor.jkoviews.hub

/** Called with the router URL and the id of the tapped hub item. */
typealias OnCallback = (url: String, id: String) -> Unit
