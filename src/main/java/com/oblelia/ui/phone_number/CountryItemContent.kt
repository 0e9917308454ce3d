/*
 * Renders one row of the country list for a lazy-list index. It looks the translated name at that
 * index up in the name-to-country map and, if found, draws a clickable row of flag icon, name and
 * phone code; a tap passes that country to the pick callback. The name list decides which rows
 * exist and their order, while the map supplies the data, so a name missing from the map draws
 * nothing for its index.
 */
package com.oblelia.ui.phone_number

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import country.CountryData
import countrypicker.CountryIcon

class CountryItemContent(
    private val items: List<String>,
    private val countryListTranslatedSortedMap: Map<String, CountryData>,
    private val countryList: List<CountryData>,
    private val pickedCountry: (CountryData) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items; CountryListContent passes items.size as the count, so
        // this holds.
        val countryName = items[index]
        countryListTranslatedSortedMap[countryName]?.let { country ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { pickedCountry(country) }
                    .padding(top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CountryIcon(
                    modifier = Modifier
                        .size(30.dp)
                        .padding(end = 8.dp),
                    countryCode = country.code,
                )
                // Weight takes the leftover width, so a long name is cut to one ellipsized line
                // while the phone code stays fully visible.
                Text(
                    text = countryName,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(text = country.phoneCode, maxLines = 1)
            }
            // No divider after the last country
            if (index < items.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}
