/*
 * Constraint block for dayFiveIcon: the scope's d and f fields follow todayIcon's b and d, and e
 * follows dayFive.c, each with zero margin and final argument 6.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DayFiveConstraints(private val todayIcon: ConstrainedLayoutReference, private val dayFive: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        n9.b_2.u(constrainScope.d, todayIcon.b, 0.0f, 6)
        n9.b_2.t(constrainScope.e, dayFive.c, 0.0f, 6)
        n9.b_2.u(constrainScope.f, todayIcon.d, 0.0f, 6)
    }
}
