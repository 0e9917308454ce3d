/*
 * Opens the stored link through CacheUtils.openLink with the given context, passing false as the
 * flag.
 */
package com.oblelia.ui.components

import android.content.Context
import util.CacheUtils

class OpenTwitterAction(
    private val context: Context,
    private val twitterUrl: String
) : () -> Unit {
    override fun invoke() {
        CacheUtils.openLink(context, twitterUrl, false)
    }
}
