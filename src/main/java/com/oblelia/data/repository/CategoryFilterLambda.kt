package com.oblelia.data.repository

/**
 * Фильтр по названию категории (NOTE: класс - CategoryFilterLambda)
 * 
 * Возвращает true, если название категории содержится в списке категорий.
 */
class CategoryFilterLambda(
    private val categories: ArrayList<String>
) : Function1<String, Boolean> {
    /**
     * Exact, case-sensitive match, found by a linear scan of the list on each call.
     */
    override operator fun invoke(categoryTitle: String) = categoryTitle in categories
}
