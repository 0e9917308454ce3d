package com.oblelia.data.repository

import g6.UPL.OwWCRMoc
import graphql.AvailableBotsData
import graphql.availableBots
import graphql.handle
import com.oblelia.data.model.logging.ErrorKind
import kotlinx.coroutines.flow.FlowCollector
import com.oblelia.data.model.logging.AppLogger

/**
 * Обработчик результата запроса списка ботов (NOTE: класс - BotListCollector)
 * 
 * Этот класс обрабатывает результат запроса списка доступных ботов:
 * - При успехе извлекает handle каждого бота из ответа и пересылает список дальше
 * - При ошибке логирует её
 */
class BotListCollector(
    private val upstream: FlowCollector<List<String>>
) : FlowCollector<Result<AvailableBotsData>> {

    override suspend fun emit(value: Result<AvailableBotsData>) {
        val data = value.getOrNull()
        val error = value.exceptionOrNull()
        if (error == null) {
            // A success Result always holds data here, so the assertion holds; an empty edges list
            // forwards an empty list.
            val botList = data!!.viewer.availableBots.edges.map { it.node.handle }
            upstream.emit(botList)
        } else {
            // Failures are only logged and nothing goes downstream, so the collector gets no value
            // for them.
            AppLogger.logError("AvailableBotsRepository", OwWCRMoc.LvBfEV, error, ErrorKind.ERROR)
        }
    }
}
