/*
 * Renders VoteButtons with a captured initial vote type and click handler when invoked as a
 * composable lambda.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chatlist.VoteButtons
import app.graphql.schema.VoteType

class VoteTypeButtonsContent(
    private val initialVoteType: VoteType,
    private val onClick: (VoteType) -> Unit,
    private val `$changed`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags, with 1 ORed in, replace the ignored changed argument.
        VoteButtons(initialVoteType, onClick, composer, updateChangedFlags(`$changed` or 1))
    }
}
