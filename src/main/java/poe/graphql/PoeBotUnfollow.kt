package poe.graphql

import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import app.graphql.schema.BotStatusType

/**
 * Equality and hashing still cover all three fields, though only toString is overridden.
 */
data class PoeBotUnfollow(
    val status: BotStatusType,
    val bot: BotInfo2,
    val payload: UserEntry,
) {
    // the label of the last field comes from a stored constant
    override fun toString(): String =
        "PoeBotUnfollow(status=" + status + ", bot=" + bot + oVtVTufBGmB.QNk + payload + ")"
}
