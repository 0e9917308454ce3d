/*
 * Rebuilds a CountryData from a map saved under the same keys CountryDataSaver writes; a missing
 * or wrongly typed entry falls back to a default.
 */
package com.oblelia.ui.phone_number

import country.CountryData

class CountryDataRestorer : (Map<*, *>) -> CountryData {
    private val codeKey = "code"
    private val phoneCodeKey = "phoneCode"
    private val flagKey = "flag"

    override fun invoke(it: Map<*, *>): CountryData {
        val code = it[codeKey] as? String ?: "us"
        val phoneCode = it[phoneCodeKey] as? String ?: "+1"
        val flag = it[flagKey] as? Int ?: 0
        // The code string goes into both the second and fourth constructor positions.
        return CountryData(flag, code, phoneCode, code)
    }
}
