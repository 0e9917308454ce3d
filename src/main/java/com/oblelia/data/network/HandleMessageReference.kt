package com.oblelia.data.network

import app.graphql.util.TypeWrappers

class HandleMessageReference(
    private val receiver: TChannelDelegate,
) : (String) -> Unit {

    override fun invoke(message: String) {
        // Each message gets its own new lambda, so no state is carried from one message to the
        // next.
        TypeWrappers.launch(MissedMessagesSuspendLambda(message, receiver, null))
    }
}
