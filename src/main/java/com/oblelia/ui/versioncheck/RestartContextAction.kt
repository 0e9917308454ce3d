/*
 * On every invocation, passes the Context captured at construction to CacheUtils.initContext.
 */
package com.oblelia.ui.versioncheck

import android.content.Context
import common.CacheUtils

class RestartContextAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        CacheUtils.initContext(this.context)
    }
}
