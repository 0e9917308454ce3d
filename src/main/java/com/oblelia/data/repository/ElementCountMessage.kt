/*
 * Formats the list's size into a message, read when invoked.
 */
package com.oblelia.data.repository

class ElementCountMessage(
    private val list: List<MessageModelImpl>,
) : () -> String {

    override fun invoke() : String {
        return "Got ${list.size} elements back"
    }
}
