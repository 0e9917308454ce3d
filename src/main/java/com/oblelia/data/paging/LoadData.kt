/*
 * One loaded page: its items, whether more pages follow, and the cursor for the next page.
 */
package com.oblelia.data.paging

data class LoadData internal constructor(
    val data: List<Any>,
    val hasNextPage: Boolean,
    val endCursor: String?
)
