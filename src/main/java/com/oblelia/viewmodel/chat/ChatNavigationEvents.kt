package com.oblelia.viewmodel.chat

import android.content.ClipData

// The chat's navigation events NavEventCollector handles that no other file declares.

/** Tells the string resource [text] in a toast. */
class NavigateToBotsEvent(val text: Int) : ChatNavigationEvent

/** Tells the category [appCategory] in a toast. */
class CategoryEvent(val appCategory: String) : ChatNavigationEvent

/** Goes home with the chat [id] and its [title]. */
class NavigateHome(val id: String, val title: String?) : ChatNavigationEvent

/** Hands a deep link's [clipData] on. */
class DeepLinkEvent(val clipData: ClipData) : ChatNavigationEvent
