/*
 * Takes a semantics receiver and, after reading the first element of y_2.a, passes that receiver
 * and true to w_2.a.a.
 */
package com.oblelia.ui.components.dialog

object SetSemanticsFlagLambda : (androidx.compose.ui.semantics.a0_2) -> Unit {
    override fun invoke(receiver: androidx.compose.ui.semantics.a0_2) {
        val property = androidx.compose.ui.semantics.y_2.a[0]
        androidx.compose.ui.semantics.w_2.a.a(receiver, true)
    }
}
