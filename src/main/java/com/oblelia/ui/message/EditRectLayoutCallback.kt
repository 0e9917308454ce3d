package com.oblelia.ui.message

import ag.toEditRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class EditRectLayoutCallback(
    private val onEditRect: Function1<Rect, Unit>
) : Function1<LayoutCoordinates, Unit> {
    /**
     * Each call reports a new rect built from this call's position and coordinates.size.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val position = androidx.compose.ui.layout.w_2.n(coordinates)
        onEditRect(
            toEditRect(
                w7.a_2.A(v5.g_2.j1(a0.c_2.d(position)), v5.g_2.j1(a0.c_2.e(position))),
                coordinates.size
            )
        )
    }
}
