/*
 * Holds a default bot's id and display name. Two instances are equal only when both fields match,
 * and hashCode combines the id, then the name, with multiplier 31. toString appends a constant
 * from an imported object after the display name.
 */
package poe.graphql

import androidx.appcompat.view.menu.Ct.PbtLRV

class DefaultBotObject7(
    val id: String,
    val displayName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultBotObject7) return false
if (id != other.id) return false
        if (displayName != other.displayName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultBotObject(id=$id, displayName=$displayName" + PbtLRV.RPoa
    }
}
