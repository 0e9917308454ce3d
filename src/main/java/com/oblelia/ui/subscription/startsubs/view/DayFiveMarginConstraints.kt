/*
 * Constraint block for the daySeven text: d and f follow dayFive's b and d as in
 * DayFiveConstraints, but e follows dayFive.e offset by todayIconMargin, and a receives
 * d0_2(b0_2.G).
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.d0_2

class DayFiveMarginConstraints(private val dayFive: ConstrainedLayoutReference, private val todayIconMargin: Float): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Across these constraint blocks, calls that pass a margin use 4 as the last argument, and
        // every zero-margin call uses 6.
        n9.b_2.t(constrainScope.e, dayFive.e, todayIconMargin, 4)
        n9.b_2.u(constrainScope.d, dayFive.b, 0.0f, 6)
        n9.b_2.u(constrainScope.f, dayFive.d, 0.0f, 6)
        constrainScope.a(d0_2(b0_2.G))
    }
}
