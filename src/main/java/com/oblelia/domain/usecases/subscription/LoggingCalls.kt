package com.oblelia.domain.usecases.subscription

import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.Logger

/**
 * The error log as the subscription use cases call it, message first.
 */
internal fun Logger.logError(msg: String, tag: String, errorKind: ErrorKind) =
    logError(tag, msg, null, errorKind)
