package com.oblelia.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

// Forwards successful values and replaces failures with null.
class ValueFilterCollector(private val upstreamFlow: FlowCollector<Any?>) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) { 
        // Failures and successful nulls both reach downstream as null.
        val filteredValue: Any? = value.getOrNull()
        this.upstreamFlow.emit(filteredValue)
    }
}
