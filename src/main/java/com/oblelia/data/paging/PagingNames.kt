package com.oblelia.data.paging

// The names the fetch-policy query pieces (CacheOnlyQuery, NetworkOnlyQuery*) give the pager
// source and a page's result.
internal typealias Paging = PagerSource

internal typealias NetworkResult<T> = LoadData
