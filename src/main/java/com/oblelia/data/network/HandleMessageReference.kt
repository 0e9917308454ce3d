package com.oblelia.data.network

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HandleMessageReference(
    private val receiver: TChannelDelegate,
) : (String) -> Unit {

    override fun invoke(message: String) {
        // Each message gets its own new lambda, so no state is carried from one message to the
        // next.
        GlobalScope.launch { MissedMessagesSuspendLambda(message, receiver).invoke(this) }
    }
}
