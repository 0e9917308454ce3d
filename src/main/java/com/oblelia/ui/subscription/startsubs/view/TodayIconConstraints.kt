/*
 * Constraint block for the timeline bar, read from both todayIcon and daySevenIcon: e follows
 * todayIcon.c and g follows daySevenIcon.e, while d and f follow todayIcon's b and d.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i_2

class TodayIconConstraints(private val todayIcon: ConstrainedLayoutReference, private val daySevenIcon: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        n9.b_2.t(constrainScope.e, todayIcon.c, 0.0f, 6)
        n9.b_2.t(constrainScope.g, daySevenIcon.e, 0.0f, 6)
        n9.b_2.u(constrainScope.d, todayIcon.b, 0.0f, 6)
        n9.b_2.u(constrainScope.f, todayIcon.d, 0.0f, 6)
        // fill is wrapped in d0_2 twice. One wrapper goes to a; the other, through i_2, is
        // appended to the scope's list b, so each invoke on the same scope adds one more entry.
        val fill = b0_2.G
        constrainScope.a(d0_2(fill))
        val height = d0_2(fill)
        constrainScope.b.add(i_2(constrainScope, height))
    }
}
