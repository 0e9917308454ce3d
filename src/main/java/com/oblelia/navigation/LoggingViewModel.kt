package com.oblelia.navigation

import com.oblelia.data.model.logging.LogSender
import com.oblelia.viewmodel.BaseViewModel

/**
 * Holds only a public LogSender and adds no state of its own.
 */
class LoggingViewModel(
    val logSender: LogSender
) : BaseViewModel()
