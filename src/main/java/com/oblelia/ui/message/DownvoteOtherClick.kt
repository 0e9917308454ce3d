/*
 * Click handler that passes the downvote_other vote type to the callback.
 */
package com.oblelia.ui.message

import app.graphql.schema.VoteType

internal class DownvoteOtherClick(
    private val onClick: (VoteType?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(VoteType.downvote_other)
    }
}
