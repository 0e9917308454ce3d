/*
 * Pairs a pager of chat items with the invalidating factory that creates its paging sources.
 */
package com.oblelia.data.repository

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import com.oblelia.data.model.chat.ChatItemModel

data class ChatsPagingInfo(val pager: Pager<Int, ChatItemModel>, val factory: InvalidatingPagingSourceFactory<Int, ChatItemModel>)
