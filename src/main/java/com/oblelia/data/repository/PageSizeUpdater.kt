package com.oblelia.data.repository

import app.theme.AppDimens
import kotlin.math.ceil

/**
 * Run on a screen-width change: the page size for pagers created from now on is two rows of bot
 * cards that fit into the new width. Pagers already created keep their size.
 */
class PageSizeUpdater(private val repository: ExploreBotsRepositoryImpl) : (Int) -> Unit {
    override fun invoke(screenWidthDp: Int) {
        repository.pageSize = ceil(screenWidthDp / (225 + AppDimens.cardSpacing)).toInt() * 2
    }
}
