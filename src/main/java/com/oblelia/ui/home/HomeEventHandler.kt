/*
 * Provides fifteen shared instances of a function of Any, whose index picks the event type the
 * argument is cast to before it goes to a handle method. Indices 0, 2, 3, 6, 9 and 12 take
 * HomeEvent2; 1, 4, 7, 10 and 13 take ExploreEvent; 5, 8, 11 and every other index take
 * ChatListItem. The three handle methods have empty bodies, so a call does nothing beyond the
 * cast.
 */
package com.oblelia.ui.home

import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.explore.ExploreEvent

// Shared no-op handler; the index selects which argument type it accepts.
internal class HomeEventHandler(
  val index: kotlin.Int
) : (Any) -> Unit {
  /**
   * An argument whose type does not match the index fails its cast with ClassCastException before
   * any handle method runs.
   */
  override fun `invoke`(event: Any) {
    when(index) {
      0 -> handleHomeEvent(event as HomeEvent2)
      1 -> handleExploreEvent(event as ExploreEvent)
      2 -> handleHomeEvent(event as HomeEvent2)
      3 -> handleHomeEvent(event as HomeEvent2)
      4 -> handleExploreEvent(event as ExploreEvent)
      5 -> handleChatListItem(event as ChatListItem)
      6 -> handleHomeEvent(event as HomeEvent2)
      7 -> handleExploreEvent(event as ExploreEvent)
      8 -> handleChatListItem(event as ChatListItem)
      9 -> handleHomeEvent(event as HomeEvent2)
      10 -> handleExploreEvent(event as ExploreEvent)
      11 -> handleChatListItem(event as ChatListItem)
      12 -> handleHomeEvent(event as HomeEvent2)
      13 -> handleExploreEvent(event as ExploreEvent)
      else -> handleChatListItem(event as ChatListItem)
    }
  }

  fun handleHomeEvent(homeEvent: HomeEvent2): Unit {
  }

  fun handleExploreEvent(exploreEvent: ExploreEvent): Unit {
  }

  fun handleChatListItem(chatListItem: ChatListItem): Unit {
  }

  /**
   * handler14 reaches the else branch and so takes ChatListItem, as would any index above 13.
   */
  companion object {
    public val handler0: HomeEventHandler = HomeEventHandler(0)

    public val handler1: HomeEventHandler = HomeEventHandler(1)

    public val handler2: HomeEventHandler = HomeEventHandler(2)

    public val handler3: HomeEventHandler = HomeEventHandler(3)

    public val handler4: HomeEventHandler = HomeEventHandler(4)

    public val handler5: HomeEventHandler = HomeEventHandler(5)

    public val handler6: HomeEventHandler = HomeEventHandler(6)

    public val handler7: HomeEventHandler = HomeEventHandler(7)

    public val handler8: HomeEventHandler = HomeEventHandler(8)

    public val handler9: HomeEventHandler = HomeEventHandler(9)

    public val handler10: HomeEventHandler = HomeEventHandler(10)

    public val handler11: HomeEventHandler = HomeEventHandler(11)

    public val handler12: HomeEventHandler = HomeEventHandler(12)

    public val handler13: HomeEventHandler = HomeEventHandler(13)

    public val handler14: HomeEventHandler = HomeEventHandler(14)
  }
}
