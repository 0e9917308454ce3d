package com.oblelia.ui.drawer

import android.content.Context
import com.oblelia.util.openUrl

private class OpenDiscordAction(
    private val context: Context
) : () -> Unit {
    /**
     * A fixed address; every call opens the same page whatever the context.
     */
    private val url = "https://www.discord.gg/exampleinvite"

    override fun invoke() {
        context.openWebPage(url, false)
    }
}

/** The drawer's community item (w4_2.m in the drawer column): opens the Discord page. */
@androidx.compose.runtime.Composable
fun com.google.android.gms.internal.measurement.w4_2.Companion.m() {
    val context = androidx.compose.ui.platform.LocalContext.current
    DrawerTextItem("Discord", androidx.compose.runtime.remember(context) { OpenDiscordAction(context) })
}

/** Opens [url] through the app's link opener; the drawer's links pass false for [inApp]. */
private fun Context.openWebPage(url: String, @Suppress("UNUSED_PARAMETER") inApp: Boolean) = openUrl(url)
