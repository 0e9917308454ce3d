/*
 * Each call builds a new MessageHeartbeatLogger from the repository's eventLogger as it is at that
 * moment.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.logging.MessageHeartbeatLogger

class LoggerProvider(private val repository: MessagesRepositoryImpl) :
    Function0<MessageHeartbeatLogger> {

    override fun invoke(): MessageHeartbeatLogger {
        return MessageHeartbeatLogger(repository.eventLogger)
    }
}
