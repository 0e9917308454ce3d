/*
 * Abstract TypedErrorException subtype whose init throws IllegalArgumentException for an empty
 * type, after the superclass constructor has run.
 */
package typed

import app.errors.TypedErrorException
import com.oblelia.ui.components.webview.Yz.ytOVSudfiZC

abstract class TypedText(
    sequence: CharSequence,
    private val type: String
) : TypedErrorException(sequence, type) {
    init {
        require(type.isNotEmpty()) { ytOVSudfiZC.jSBOrSP.toString() }
    }
}
