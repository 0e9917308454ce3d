/*
 * Builds a log line naming the message id before which a page is fetched.
 */
package com.oblelia.data.repository

class BeforePageLogger(
    private val beforeMessage: MessageModel?
) : () -> String {

    override fun invoke(): String {
        return "Getting new page of data before ${beforeMessage?.messageId}"
    }
}
