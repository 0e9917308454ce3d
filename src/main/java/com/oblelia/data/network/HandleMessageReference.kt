package com.oblelia.data.network

import kotlinx.coroutines.runBlocking

class HandleMessageReference(
    private val receiver: TChannelDelegate,
) : (String) -> Unit {

    override fun invoke(message: String) {
        // Each message gets its own new lambda, so no state is carried from one message to the
        // next; the socket's thread handles it before reading the next one, so frames keep their
        // order (a frame handled after a later one is dropped by its min_seq).
        runBlocking { MissedMessagesSuspendLambda(message, receiver).invoke(this) }
    }
}
