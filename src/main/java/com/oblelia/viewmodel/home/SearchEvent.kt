/*
 * Supplies three shared comparators for consecutive values, chosen by kind. View states are
 * compared by announcement, loaded home states by bot display name, and message point fragments by
 * balance. Each comparator casts both arguments, so values of the wrong type throw
 * ClassCastException.
 */
package com.oblelia.viewmodel.home

import app.chat.MessagePointInfoFragment
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.viewmodel.chat.announcement
import com.oblelia.ui.home.LoadedHomeUiState
import kotlin.jvm.internal.Lambda

// Tells whether two consecutive values are equal for the field that matters to each kind
class SearchEvent(@JvmField val kind: Int) : Lambda<Any>(2),
    Function2<Any, Any, Any> {
    override fun invoke(old: Any, new: Any): Any {
        return when (kind) {
            // Kind 0 expects ViewerStateModel values. Any kind other than 0 or 1 falls through to
            // the balance comparison.
            0 -> {
                (old as ViewerStateModel).announcement == (new as ViewerStateModel).announcement
            }
            1 -> {
                (new as LoadedHomeUiState).bot.displayName == (old as LoadedHomeUiState).bot.displayName
            }
            else -> {
                (old as MessagePointInfoFragment).messagePointBalance == (new as MessagePointInfoFragment).messagePointBalance
            }
        }
    }

    companion object {
        @JvmField
        val chatItems = SearchEvent(0)

        @JvmField
        val loadedHomeStates = SearchEvent(1)

        @JvmField
        val messagePointInfos = SearchEvent(2)
    }
}
