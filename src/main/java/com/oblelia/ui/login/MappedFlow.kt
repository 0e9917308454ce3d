/*
 * Maps each emitted ViewerStateModel to its appleOauthState and emits that value to upstream.
 */
package com.oblelia.ui.login

import com.oblelia.data.repository.ViewerStateModel
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val upstream: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a ViewerStateModel, null included, makes this cast throw.
        val state = (value as ViewerStateModel).appleOauthState
        upstream.emit(state)
    }
}
