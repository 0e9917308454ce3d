package com.oblelia.data.repository

/**
 * How loading a page of messages ended.
 */
enum class PageLoadResult {
    SUCCESS_WITH_PREVIOUS_PAGE,
    SUCCESS_WITHOUT_PREVIOUS_PAGE,
    FAILURE,
}

/**
 * The same result, under the names some members give it.
 */
typealias PageResult = PageLoadResult
typealias NetworkResult = PageLoadResult
