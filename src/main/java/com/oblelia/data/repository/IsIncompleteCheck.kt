/*
 * Returns true for any state other than incomplete, including errors and cancellation.
 */
package com.oblelia.data.repository

import app.graphql.schema.GenerationStatus

class IsIncompleteCheck(
    private val chatMessage: ChatMessage,
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return this.chatMessage.getState() != GenerationStatus.incomplete
    }
}
