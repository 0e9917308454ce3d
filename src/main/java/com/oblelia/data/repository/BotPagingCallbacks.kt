package com.oblelia.data.repository

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Bots of the paged list are the same item when their ids agree (ChatBotModelRepository keeps one
 * instance per bot id), and unchanged when equal.
 */
object BotItemCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        ResultMapper.BOT_ID(oldItem) == ResultMapper.BOT_ID(newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/**
 * The paged bots feed no view, so the differ's list changes go nowhere; the list is read whole
 * (PagingRefreshCallback).
 */
object IgnoreListUpdates : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
