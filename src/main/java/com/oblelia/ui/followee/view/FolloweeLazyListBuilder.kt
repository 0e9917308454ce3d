/*
 * Fills a lazy list with one row per followee, keyed by FolloweeKeyProvider and typed by
 * FolloweeContentTypeProvider. Each row is a clickable Box around FolloweeItem that passes the
 * followee's uid to onFolloweeClick.
 */
package com.oblelia.ui.followee.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.oblelia.ui.followee.Followee
import followee.FolloweeItem

class FolloweeLazyListBuilder(
    private val followees: List<Followee>,
    private val onFolloweeClick: (Long) -> Unit,
    private val internalParam: Int
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // Keys come from handles through FolloweeSelector, so two followees with the same handle
        // would give duplicate lazy-list keys, which Compose rejects.
        p1.items(
            count = followees.size,
            key = FolloweeKeyProvider(followees),
            contentType = FolloweeContentTypeProvider(followees),
        ) { index ->
            followees[index].let { followee ->
                Box(
                    Modifier
                        .clickable { onFolloweeClick(followee.uid) }
                ) {
                    FolloweeItem(
                        handle = followee.handle,
                        fullName = followee.fullName,
                        profilePhotoUrl = followee.profilePhotoUrl,
                    )
                }
            }
        }
    }
}
