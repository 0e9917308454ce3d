/*
 * Draws the bot search drawable as an icon, using the stored hint string as its content
 * description. The composable runs through the compose helper on the given composer, and the
 * changed argument is unused.
 */
package com.oblelia.ui.bot

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.functions.BinaryFunction
import com.oblelia.ui.util.compose
import com.oblelia.R

internal class HintIconContent (
    private val hint: String
): BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The hint doubles as the accessibility label for the icon.
        composer.compose { Icon(
            painter = painterResource(id = R.drawable.bot_search_img),
            contentDescription = hint,
        ) }
    }
}
