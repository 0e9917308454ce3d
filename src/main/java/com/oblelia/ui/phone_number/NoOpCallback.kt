/*
 * Singleton three-argument callback that does nothing and never calls either callback passed to
 * it.
 */
package com.oblelia.ui.phone_number

import country.CountryData

object NoOpCallback : (String, (CountryData) -> Unit, () -> Unit) -> Unit {
    override fun invoke(
        text: String,
        callback: (CountryData) -> Unit,
        onDone: () -> Unit
    ) {
        /*no-op*/
    }
}
