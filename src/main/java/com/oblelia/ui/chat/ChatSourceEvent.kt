/*
 * A chat event that carries a subscription entry point as its source.
 */
package com.oblelia.ui.chat

import hc.SubscriptionEntryPoint

class ChatSourceEvent(
    val source: SubscriptionEntryPoint,
) : ChatEvent()
