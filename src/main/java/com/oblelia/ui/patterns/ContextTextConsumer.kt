/*
 * Adapts a one-argument String callback to SubscriptionComposablesKt.handleText, binding the
 * Context captured at construction so each received string is handled with it.
 */
package com.oblelia.ui.patterns

import android.content.Context
import kotlin.jvm.internal.Lambda
import subscriptionui.SubscriptionComposablesKt

class ContextTextConsumer(
    private val context: Context,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        SubscriptionComposablesKt.handleText(
            context,
            p1,
        )
    }
}
