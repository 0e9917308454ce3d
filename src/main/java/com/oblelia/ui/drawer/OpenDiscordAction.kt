package com.oblelia.ui.drawer

import android.content.Context
import common.openWebPage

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
