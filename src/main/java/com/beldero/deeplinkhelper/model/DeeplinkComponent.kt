package com.beldero.deeplinkhelper.model

/**
 * An app deep link: deeplink is the action name the app routes on (for example "settings").
 */
data class DeeplinkComponent(val deeplink: String)
