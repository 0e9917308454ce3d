package com.oblelia.ui.followee.view

import com.oblelia.ui.followee.Followee

// Maps a list index to the key of the followee at that index.
class FolloweeKeyProvider(
    private val items: List<Followee>
) : (Int) -> Any {
    private val key: (Followee) -> Any = FolloweeSelector.keySelector

    /**
     * Returns the followee's handle; index must lie in 0 until items.size.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

// Maps a list index to the content type of the followee at that index.
class FolloweeContentTypeProvider(
    private val items: List<Followee>
) : (Int) -> Any? {
    private val contentType: (Followee) -> Any? = FolloweeSelector.contentTypeSelector

    /**
     * Always null, so every row shares one content type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
