/*
 * Adapts an event handler to a plain click. Each invocation sends the same ClickEvent value to
 * onEvent, with no data about what was clicked.
 */
package com.oblelia.ui.subscription.view

import com.oblelia.ui.subscription.ClickEvent
import com.oblelia.ui.subscription.SubscriptionEvent
import kotlin.jvm.internal.Lambda

class EventClickLambda(
    private val onEvent: Function1<SubscriptionEvent, Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ClickEvent)
    }
}
