/*
 * Shows an upvote and a downvote thumb inside a restart group. The group registers
 * VoteTypeButtonsContent to redraw them with the same arguments.
 */
package chatlist

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import app.graphql.schema.VoteType
import com.oblelia.ui.message.VoteTypeButtonsContent
import com.oblelia.ui.util.compose

/** An upvote and a downvote button (the thumb turned down), the one of [initialVoteType] filled; a tap hands on its vote. */
fun VoteButtons(initialVoteType: VoteType, onClick: (VoteType) -> Unit, composer: Composer, changed: Int) {
    // This call must be paired with endRestartGroup below, whatever is drawn in between.
    val c = composer.startRestartGroup(0x4d1a0801)
    c.compose {
        Row {
            IconButton(onClick = { onClick(VoteType.upvote) }) {
                // The upvote thumb is filled only when initialVoteType is upvote. Any other vote
                // type leaves it outlined.
                Icon(if (initialVoteType == VoteType.upvote) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp, null)
            }
            IconButton(onClick = { onClick(VoteType.downvote) }) {
                // The same thumb icon, rotated 180 degrees, points down. It is filled only for
                // downvote.
                Icon(if (initialVoteType == VoteType.downvote) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp, null, Modifier.rotate(180f))
            }
        }
    }
    // endRestartGroup returns a scope only when the group can recompose. That scope then reruns
    // VoteTypeButtonsContent with these same arguments and changed flags.
    c.endRestartGroup()?.updateScope(VoteTypeButtonsContent(initialVoteType, onClick, changed))
}
