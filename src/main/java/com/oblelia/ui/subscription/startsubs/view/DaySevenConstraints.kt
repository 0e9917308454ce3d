/*
 * Constraint block for daySevenIcon, the same pairing as DayFiveConstraints one row down: d and f
 * follow dayFiveIcon's b and d, and e follows daySeven.c, all with zero margin.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DaySevenConstraints(private val dayFiveIcon: ConstrainedLayoutReference, private val daySeven: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        n9.b_2.u(constrainScope.d, dayFiveIcon.b, 0.0f, 6)
        n9.b_2.t(constrainScope.e, daySeven.c, 0.0f, 6)
        n9.b_2.u(constrainScope.f, dayFiveIcon.d, 0.0f, 6)
    }
}
