/*
 * Sends the unhelpful downvote type to the vote callback each time it is invoked.
 */
package com.oblelia.ui.message

import app.graphql.schema.VoteType

internal class DownvoteUnhelpfulAction(
    private val onClick: (VoteType?) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick(VoteType.downvote_unhelpful)
}
