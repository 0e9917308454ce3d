/*
 * Toggle callback that sends null to clear the vote when one is already cast, and otherwise sends
 * an upvote.
 */
package com.oblelia.ui.message

import app.graphql.schema.VoteType

private class VoteClickHandler(
    private val voted: Boolean,
    private val onClick: (VoteType?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (voted) {
            onClick(null)
        } else {
            onClick(VoteType.upvote)
        }
    }
}
