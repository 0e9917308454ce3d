package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SearchQuerySetter(private val searchValue: MutableState<String>) :
    Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Stores the text as typed, with no trimming; empty is allowed.
        searchValue.value = it
    }
}
