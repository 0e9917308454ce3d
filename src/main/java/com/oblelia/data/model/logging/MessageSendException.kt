/*
 * A message event type whose name is built from a status result's error key.
 */
package com.oblelia.data.model.logging

import botcommand.StatusResult3

class MessageSendException(message: String) : MessageEventType(message) {
    constructor(exception: StatusResult3) : this(
        "poe.message.send_error_${exception.errorKey()}"
    )
}
