/*
 * A (Composer, Int) lambda object that renders the search field through the util compose helper,
 * showing the stored search text and forwarding edits to the stored callback.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import countrypicker.SearchField

class SearchFieldContent(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        composer.compose {
            SearchField(
                value = this.value,
                onValueChange = onValueChange,
            )
        }
    }

}
