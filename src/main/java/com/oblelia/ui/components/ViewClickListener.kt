/*
 * View click listener that ignores the clicked view and runs onClick.
 */
package com.oblelia.ui.components

import android.view.View

class ViewClickListener(private val onClick: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick()
    }
}
