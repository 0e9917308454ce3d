/*
 * Holds an attached file's size, MIME type, optional dimensions and optional thumbnail URL,
 * compared by value.
 */
package app.chat

class FileAttachment(
    val size: Long,
    val mimeType: String,
    val height: Long?,
    val width: Long?,
    val thumbnailUrl: String?
) {
    /**
     * height, width and thumbnailUrl are nullable; two nulls compare equal, while a null and a
     * value do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FileAttachment) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (mimeType != other.mimeType) {
            return false
        }
        if (height != other.height) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (thumbnailUrl != other.thumbnailUrl) {
            return false
        }
        return true
    }

    /**
     * Each nullable field adds 0 when null, so a null height hashes the same as a height of 0L.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = result * 31 + mimeType.hashCode()
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (thumbnailUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the name File rather than FileAttachment.
     */
    override fun toString(): String =
        "File(size=$size, mimeType=$mimeType, height=$height, width=$width, thumbnailUrl=$thumbnailUrl)"
}
