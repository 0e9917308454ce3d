package com.oblelia.data.repository

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The open chat's message list: the source factory (invalidated to reload the list) and the paged
 * flow the chat screen collects, kept so a recreated screen keeps its list and scroll position.
 */
class ChatSession(
    val pagingSourceFactory: InvalidatingPagingSourceFactory<Int, MessageModel>,
    val pagingFlow: Flow<PagingData<MessageModel>>,
)
