package com.beldero.deeplinkhelper.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.beldero.deeplinkhelper.model.DeeplinkComponent

/**
 * Sorts deep link data: a web address is a common link, opened in the browser; anything else is an
 * app action, passed on as a DeeplinkComponent for the app to route.
 */
class DeeplinkHandler(private val context: Context) {

    fun handleDeepLink(data: String, onCommon: () -> Unit, onInternal: (DeeplinkComponent?) -> Unit) {
        val uri = Uri.parse(data)
        if (uri.scheme == "http" || uri.scheme == "https") {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            onCommon()
        } else {
            onInternal(DeeplinkComponent(data))
        }
    }
}
