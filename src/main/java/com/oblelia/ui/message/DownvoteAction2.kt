/*
 * Click action that always reports the downvote_inaccurate vote type to its handler.
 */
package com.oblelia.ui.message

import app.graphql.schema.VoteType

class DownvoteAction2(
    private val onClick: (VoteType) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
        onClick(VoteType.downvote_inaccurate)
    }
}
