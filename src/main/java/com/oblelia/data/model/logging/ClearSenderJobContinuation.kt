package com.oblelia.data.model.logging

// Suspending callback that drops the owner's pending value once a tick arrives.
internal fun clearSenderJob(owner: LogSession): suspend (Long) -> Unit = {
    owner.pending = null
}
