/*
 * Pairs one paged item with its id and with whether cache or network supplied it.
 */
package com.oblelia.data.paging

data class DataWrapper internal constructor(val source: LoadState, val id: Any?, val data: Any)
