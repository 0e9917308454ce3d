/*
 * Ignores the link text; every call just runs onLinkClicked.
 */
package com.oblelia.ui.computepoints

class LinkClickHandler(
    private val onLinkClicked: () -> Unit
) : (String) -> Unit {
    override fun invoke(link: String) {
        onLinkClicked.invoke()
    }
}
