/*
 * Runnable that sets a CustomWebView's height from a dp value. It converts the value with the
 * display density and replaces the layout params only when the pixel height differs.
 */
package com.oblelia.ui.components

import android.view.ViewGroup
import kotlin.math.roundToInt

class ViewHeightUpdater(
    private val heightDp: Double,
    private val view: CustomWebView
) : Runnable {
    
    override fun run() {
        // Convert dp to pixels
        val density = view.resources.displayMetrics.density
        // For example, 100.5 dp at density 2.0 becomes 201 px after rounding.
        val pixelHeight = (heightDp * density).roundToInt()
        
        // Only update if height actually changed
        if (view.layoutParams.height != pixelHeight) {
            view.layoutParams = ViewGroup.LayoutParams(
                view.layoutParams.width,
                pixelHeight
            )
        }
    }
}
