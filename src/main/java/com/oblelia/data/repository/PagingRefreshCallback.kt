package com.oblelia.data.repository

class PagingRefreshCallback(private val repository: AvailableBotsRepository2) {
    operator fun invoke() {
        // Sends the items the differ has loaded so far to onChange.
        repository.onChange(repository.differ.snapshot().items)
    }
}
