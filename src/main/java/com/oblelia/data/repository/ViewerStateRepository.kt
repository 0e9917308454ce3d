package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.StateFlow

/**
 * The one app-wide viewer state.
 */
interface ViewerStateRepository {
    /**
     * [Unloaded] until the first viewer answer, then each new viewer state.
     */
    val state: StateFlow<ViewerStateModel>

    fun getViewerState(): ViewerStateModel

    /** The current viewer state, as most screens ask for it. */
    fun getState(): ViewerStateModel = getViewerState()

    suspend fun refreshViewerState(fetchPolicy: FetchPolicy)

    companion object {
        /**
         * The state before any answer: every field at its default. Answers build new states, so
         * a state is this one only while nothing has arrived.
         */
        val Unloaded: ViewerStateModel = ViewerStateModelImpl()

        val initialViewerState: ViewerStateModel = Unloaded
    }
}
