/*
 * Holds the viewer's confirmed-emails result, and both equality and hash come from viewer alone.
 */
package poe.graphql

import com.oblelia.contentprovider.strings.UiStrings

class RemoveEmailData2(val viewer: ViewerConfirmedEmails) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveEmailData2) return false
        if (viewer != other.viewer) return false
        return true
    }

    override fun hashCode(): Int {
        return viewer.hashCode()
    }

    override fun toString(): String {
        // UiStrings.REMOVE_EMAIL_SUFFIX is appended after the viewer text.
        return "RemoveEmail(viewer=$viewer" + UiStrings.REMOVE_EMAIL_SUFFIX
    }
}
