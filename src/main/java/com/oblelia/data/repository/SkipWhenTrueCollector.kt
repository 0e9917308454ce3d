/*
 * Filters a Boolean flow so that only false values reach upstream and true values are dropped.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class SkipWhenTrueCollector(val upstream: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            upstream.emit(value)
        }
    }
}
