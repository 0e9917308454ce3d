package com.oblelia.data.repository

import paging.ChatsPager

/**
 * Data class pairing a pager with its factory; equality compares both.
 */
data class ChatsPagingInfo(val pager: ChatsPager, val factory: androidx.paging.d1_2)
