/*
 * Int provider that returns the fixed pixel height captured at construction.
 */
package com.oblelia.ui.message

private class HeightPxProvider2(private val heightPx: Int) : () -> Int {

    override fun invoke() = heightPx
}
