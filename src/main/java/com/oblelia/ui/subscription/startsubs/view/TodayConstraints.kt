/*
 * Constraint block for todayIcon: d follows the scope's own c.b, e follows today.c and f follows
 * today.b, each with zero margin and final argument 6.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TodayConstraints(private val today: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        n9.b_2.u(constrainScope.d, constrainScope.c.b, 0.0f, 6)
        n9.b_2.t(constrainScope.e, today.c, 0.0f, 6)
        n9.b_2.u(constrainScope.f, today.b, 0.0f, 6)
    }
}
