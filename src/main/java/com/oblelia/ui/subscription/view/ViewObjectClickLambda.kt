/*
 * Turns a click into an ItemClickEvent for the captured entry point. Each call builds a new event
 * around viewObjectType and hands it to onEvent.
 */
package com.oblelia.ui.subscription.view

import hc.SubscriptionEntryPoint as ViewObjectType
import com.oblelia.ui.subscription.ItemClickEvent
import com.oblelia.ui.subscription.SubscriptionEvent
import kotlin.jvm.internal.Lambda

class ViewObjectClickLambda(
    private val onEvent: Function1<SubscriptionEvent, Unit>,
    private val viewObjectType: ViewObjectType,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ItemClickEvent(viewObjectType))
    }
}
