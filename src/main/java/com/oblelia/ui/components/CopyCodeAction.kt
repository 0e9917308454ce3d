/*
 * Passes the captured code text to the copy callback when invoked.
 */
package com.oblelia.ui.components

class CopyCodeAction(
    private val codeLiteral: String,
    private val onCopy: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCopy.invoke(codeLiteral)
    }
}
