/*
 * Function object passing its stored Context to CacheUtils.initContext on each invocation.
 */
package com.oblelia.ui.versioncheck

import android.content.Context
import common.CacheUtils

class InitContextAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        CacheUtils.initContext(this.context)
    }
}
