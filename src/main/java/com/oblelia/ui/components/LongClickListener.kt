/*
 * View long-click listener that runs onLongClick and returns true, so the long press counts as
 * consumed.
 */
package com.oblelia.ui.components

import android.view.View

class LongClickListener(private val onLongClick: () -> Unit) : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        onLongClick()
        return true
    }
}
