package com.oblelia.data.repository

import com.oblelia.data.model.logging.AppLogger
import poe.graphql.ViewerData2 as ViewerStateData
import kotlinx.coroutines.flow.FlowCollector
import logging.logMessage as logDebug
import app.mapper.TrackMapper

/**
 * Обработчик ответа на запрос состояния пользователя (NOTE: класс - ViewerStateCollector)
 * 
 * Этот класс обрабатывает ответ на запрос состояния пользователя:
 * - При успехе: собирает ViewerStateModel из uid, encryptedUid, appleOauthState,
 *   трекинговых данных пользователя и текущего appRatingPrePromptInfo,
 *   затем дополняет его данными viewerStateUpdateFragment
 * - При ошибке: эмитит Unit во flow ошибок владельца
 */
class ViewerStateCollector(
    private val upstream: FlowCollector<ViewerStateModel>,
    private val owner: ViewerStateRepositoryImpl
) : FlowCollector<Result<ViewerStateData>> {
    override suspend fun emit(value: Result<ViewerStateData>) {
        val data = value.getOrNull()
        val error = value.exceptionOrNull()
        if (error == null) {
            // A success Result always holds data here, so the assertion holds.
            val viewer = data!!.viewer
            AppLogger.logDebug("ViewerStateRepository", ViewerUidMessage(viewer))
            // Prompt info comes from the owner's current state, not the response, so a refresh
            // carries the held value over.
            val state = owner.mapViewerState(
                viewer.let { item ->
                    ViewerStateModelImpl(
                        uid = item.uid,
                        encryptedUid = item.encryptedUidForAndroid,
                        appleOauthState = item.appleOauthState,
                        viewerPoeUser = TrackMapper.map(item.viewerStateUpdateFragment.poeUser?.viewerInfoPoeUserFragment),
                        appRatingPrePromptInfo = owner.state.value.appRatingPrePromptInfo
                    )
                },
                viewerStateUpdateFragment = viewer.viewerStateUpdateFragment
            )
            upstream.emit(state)
        } else {
            // On failure only a Unit signal reaches the owner's failure flow, and upstream
            // receives nothing for this result.
            owner.viewerStateFailures.emit(Unit)
        }
    }
}
