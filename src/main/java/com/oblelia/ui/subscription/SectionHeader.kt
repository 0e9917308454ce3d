package com.oblelia.ui.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.util.compose

/**
 * A section's title row; a tap on it calls [onSeeAllClicked]. In the form its restart lambda
 * (ui/patterns SectionHeaderRecomposer) calls it: default bit 0 set, the modifier takes its default.
 */
fun sectionHeader(modifier: Modifier, title: String, onSeeAllClicked: () -> Unit, composer: Composer?, changed: Int, default: Int) {
    composer!!.compose {
        Row((if (default and 1 != 0) Modifier else modifier).fillMaxWidth().clickable(onClick = onSeeAllClicked)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
    }
}
