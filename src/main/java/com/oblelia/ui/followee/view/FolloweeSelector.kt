package com.oblelia.ui.followee.view

import com.oblelia.ui.followee.Followee

// Selects the list key (the handle) of a followee; the content type is always null.
class FolloweeSelector private constructor(private val selectorId: Int) : (Followee) -> Any? {
    /**
     * Any id other than KEY_SELECTOR_ID yields null.
     */
    override fun invoke(followee: Followee): Any? = when (selectorId) {
        KEY_SELECTOR_ID -> followee.handle
        else -> null
    }

    companion object {
        private const val KEY_SELECTOR_ID = 0
        private const val CONTENT_TYPE_SELECTOR_ID = 1
        /**
         * Keys are handles, so two followees sharing a handle would give duplicate lazy-list keys.
         */
        val keySelector: (Followee) -> String = FolloweeSelector(KEY_SELECTOR_ID) as (Followee) -> String
        val contentTypeSelector: (Followee) -> Any? = FolloweeSelector(CONTENT_TYPE_SELECTOR_ID)
    }
}
