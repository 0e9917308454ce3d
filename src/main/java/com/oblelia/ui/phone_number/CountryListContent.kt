/*
 * Fills a lazy list with country rows: it narrows the sorted translated names by the current
 * search text, then hands the remaining names to CountryItemContent for drawing.
 */
package com.oblelia.ui.phone_number

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import country.CountryData
import java.util.ArrayList
import java.util.TreeMap

class CountryListContent(
    private val countryTranslatedSortedList: List<String>,
    private val searchValue: MutableState<String>,
    private val countryListTranslatedSortedMap: TreeMap<String, CountryData>,
    private val countryList: ArrayList<CountryData>,
    private val pickedCountry: (CountryData) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        var list = countryTranslatedSortedList
        if (searchValue.value.isNotEmpty()) {
            // Case-insensitive substring match that keeps the sorted order; for example, the
            // search "ger" keeps both "Algeria" and "Germany".
            list = countryTranslatedSortedList.filter { it.lowercase().contains(searchValue.value.lowercase()) }
        }
        // The count equals the filtered list's size, so every index CountryItemContent receives is
        // valid; a null key gives the rows position-based keys.
        scope.items(
            count = list.size,
            key = null,
            contentType = ItemIndexProbe(list),
            itemContent = CountryItemContent(
                items = list,
                countryListTranslatedSortedMap = countryListTranslatedSortedMap,
                countryList = countryList,
                pickedCountry = pickedCountry
            )
        )
    }
}
