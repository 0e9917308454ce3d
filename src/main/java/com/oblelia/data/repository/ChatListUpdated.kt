/*
 * Event carrying an optional bot id, which is null by default.
 */
package com.oblelia.data.repository

data class ChatListUpdated(val botId: Long? = null)
