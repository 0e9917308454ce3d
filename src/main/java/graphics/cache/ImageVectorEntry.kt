/*
 * Holds an ImageVector together with an Int of configuration flags as one value. Two entries
 * compare equal only when both fields match.
 */
package graphics.cache

import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVectorEntry) return false
        if (imageVector != other.imageVector) return false
        if (configFlags != other.configFlags) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal entries always get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        result = 31 * result + configFlags.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
