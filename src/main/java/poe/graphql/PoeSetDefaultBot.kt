/*
 * Holds a default-bot update's status and viewer. Its toString ends with a constant taken from
 * another object.
 */
package poe.graphql

import app.graphql.schema.SetDefaultBotStatus
import f4.pOP.oDRWahDEP

data class PoeSetDefaultBot(
    val status: SetDefaultBotStatus,
    val viewer: ViewerDefaultBot,
) {
    override fun toString() = "PoeSetDefaultBot(status=$status, viewer=$viewer" + oDRWahDEP.MPUaJDcBkTNnd
}
