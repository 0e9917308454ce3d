package com.oblelia.ui.chat

import subscription.SubscriptionEntryPoint

/**
 * Chat event that tags a subscription action with its SubscriptionEntryPoint.
 */
class ChatSourceEvent(
    val source: SubscriptionEntryPoint,
) : ChatEvent()
