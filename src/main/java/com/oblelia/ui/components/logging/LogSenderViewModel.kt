package com.oblelia.ui.components.logging

import com.oblelia.data.model.logging.LogSender
import com.oblelia.viewmodel.BaseViewModel
import logging.endpoint.LoggingEndpointRequest

/**
 * Hands the screens' logs (bot discovery clicks, renders and search events) to the LogSender.
 */
class LogSenderViewModel(
    val logSender: LogSender
) : BaseViewModel() {

    fun log(request: LoggingEndpointRequest) {
        logSender.logEndpointRequest(request)
    }

    /** [log] under the name the explore impression loggers and the in-message bot command click give it. */
    fun sendLog(request: LoggingEndpointRequest) = log(request)
}
