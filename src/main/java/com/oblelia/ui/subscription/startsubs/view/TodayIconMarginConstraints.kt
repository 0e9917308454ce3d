/*
 * Constraint block for the today text: e and f follow the scope's own c fields, and d follows
 * todayIcon.d offset by todayIconMargin with final argument 4; a then receives d0_2(b0_2.G).
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.d0_2

class TodayIconMarginConstraints(private val todayIcon: ConstrainedLayoutReference, private val todayIconMargin: Float): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.c
        n9.b_2.t(constrainScope.e, parent.c, 0.0f, 6)
        n9.b_2.u(constrainScope.f, parent.d, 0.0f, 6)
        n9.b_2.u(constrainScope.d, todayIcon.d, todayIconMargin, 4)
        constrainScope.a(d0_2(b0_2.G))
    }
}
