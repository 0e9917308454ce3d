/*
 * Shows the stored hint as a plain Text, run through the compose helper on the given composer; the
 * changed argument is not used.
 */
package com.oblelia.ui.bot

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.functions.BinaryFunction
import com.oblelia.ui.util.compose

internal class HintTextLabel (
    private val hint: String,
): BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        composer.compose { Text(text = hint) }
    }
}
