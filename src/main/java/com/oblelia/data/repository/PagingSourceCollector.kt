/*
 * Forwards each PagingData to the repository's differ through submitData, which suspends while
 * that PagingData is being consumed.
 */
package com.oblelia.data.repository

import androidx.paging.PagingData

class PagingSourceCollector(
    private val repository: AvailableBotsRepository2,
) {
    suspend fun invoke(pagingData: PagingData<Any>) {
        repository.differ.submitData(pagingData)
    }
}
