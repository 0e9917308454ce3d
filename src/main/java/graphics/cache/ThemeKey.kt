/*
 * Pairs a resource id with a Resources.Theme so the pair can serve as a value key.
 */
package graphics.cache

import android.content.res.Resources

class ThemeKey(
    val resourceId: Int,
    val theme: Resources.Theme
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false

        if (theme != other.theme) return false
        if (resourceId != other.resourceId) return false

        return true
    }

    /**
     * Combines theme and resourceId in the same order that equals checks them. Equal keys
     * therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + resourceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$resourceId)"
    }
}
