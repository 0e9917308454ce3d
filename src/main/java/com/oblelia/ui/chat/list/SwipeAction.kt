package com.oblelia.ui.chat.list

/** The action a swipe on a chat row asked for, held while its confirmation dialog shows. */
sealed interface SwipeAction
