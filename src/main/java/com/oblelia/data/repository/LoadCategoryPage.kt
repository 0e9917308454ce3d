package com.oblelia.data.repository

/**
 * The explore categories' pagers loaded so far, as (category, pager) pairs, in load order. The
 * list is the repository's own, so pairs added by a later load show on the next read.
 */
class LoadCategoryPage(private val repository: ExploreBotsRepositoryImpl) : () -> List<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Any> = repository.pendingCategories as List<Any>
}
