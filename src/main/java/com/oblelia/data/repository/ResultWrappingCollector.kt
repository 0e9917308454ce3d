package com.oblelia.data.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик списка элементов (NOTE: класс - ResultWrappingCollector)
 * 
 * Оборачивает список, если он не null — в Result.success, иначе — в
 * Result.failure(IllegalStateException), и пересылает результат дальше.
 */
class ResultWrappingCollector(
    private val upstream: FlowCollector<Result<List<Any>>>
) : FlowCollector<List<Any>?> {
    override suspend fun emit(value: List<Any>?) {
        // A null list becomes a failure with a message-less IllegalStateException, while an empty
        // list still counts as success.
        val result = if (value == null) {
            Result.failure(IllegalStateException())
        } else {
            Result.success(value)
        }
        upstream.emit(result)
    }
}
