/*
 * Always throws IllegalStateException, so the Nothing return type means no caller continues past
 * it.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.flow.FlowCollector

class UnsupportedFlowLambda : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>): Nothing {
        throw IllegalStateException()
    }
}
