/*
 * View model that only exposes the LogSender it is given.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.logging.LogSender
import com.oblelia.viewmodel.BaseViewModel

class MessageViewModel(
    val logSender: LogSender
) : BaseViewModel() {
}
