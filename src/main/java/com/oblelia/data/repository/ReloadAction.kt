package com.oblelia.data.repository

/**
 * Run on a locale change: the explore categories and their pagers are dropped and loaded again,
 * so names come in the new language.
 */
class ReloadAction(private val repository: ExploreBotsRepositoryImpl) : () -> Unit {
    override fun invoke() {
        ExploreBotsRepositoryImpl.reset(repository)
    }
}
