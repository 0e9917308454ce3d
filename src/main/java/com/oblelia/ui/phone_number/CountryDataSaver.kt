/*
 * Flattens a CountryData into a code, phone code and flag map for Compose saving; the keys must
 * match CountryDataRestorer's, or restoring yields defaults.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.saveable.SaverScope
import country.CountryData

class CountryDataSaver : (SaverScope, CountryData) -> Map<String, Any?> {
    private val codeKey = "code"
    private val phoneCodeKey = "phoneCode"
    private val flagKey = "flag"

    override fun invoke(scope: SaverScope, it: CountryData): Map<String, Any?> = mapOf(
        Pair(codeKey, it.code),
        Pair(phoneCodeKey, it.phoneCode),
        Pair(flagKey, it.flag),
    )
}
