/*
 * Abstract TypedFailureException subtype that rejects an empty type and exposes a shared version
 * constant; the check runs after the superclass constructor.
 */
package typed

import app.errors.TypedFailureException
import versioning.Version

abstract class TypedSequence(
    sequence: CharSequence,
    private val type: String
) : TypedFailureException(sequence, type) {
    companion object {
        @JvmField
        val version = Version(7, 0)
    }

    init {
        // Init runs after the superclass constructor, which has already received the type before
        // this throws IllegalArgumentException.
        require(type.isNotEmpty()) { "type must not be empty" }
    }
}
