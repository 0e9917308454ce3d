package spacing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblelia.ui.util.compose

/*
 * The app's spacers. Most are called in their compiled form (composer and changed flags last) by
 * their restart lambdas and by compiled composables; the sizes are those of the spacers in
 * app.ui.compose (4, 8, 16 and 24 dp, and a weighted fill).
 */

/** A 4dp square gap, e.g. between an icon and its label. */
fun TinyFixedSpacer(composer: Composer?, changed: Int) {
    checkNotNull(composer).compose { Spacer(Modifier.size(4.dp)) }
}

/** An 8dp square gap. */
fun SmallFixedSpacer(composer: Composer?, changed: Int) {
    checkNotNull(composer).compose { Spacer(Modifier.size(8.dp)) }
}

/** An 8dp vertical gap. */
fun SmallGapSpacer(composer: Composer?, changed: Int) {
    checkNotNull(composer).compose { Spacer(Modifier.height(8.dp)) }
}

/** A 16dp vertical gap. */
fun MediumSpacer(composer: Composer?, changed: Int) {
    checkNotNull(composer).compose { Spacer(Modifier.height(16.dp)) }
}

/** A 24dp vertical gap. */
fun LargeSpacer(composer: Composer?, changed: Int) {
    checkNotNull(composer).compose { Spacer(Modifier.height(24.dp)) }
}

/** A vertical gap of [height] dp. */
fun VerticalSpacer(composer: Composer?, changed: Int, height: Float) {
    checkNotNull(composer).compose { Spacer(Modifier.height(height.dp)) }
}

/** Takes the row's remaining width. */
fun RowScope.HorizontalSpacerFill(composer: Composer?, changed: Int) {
    val scope = this
    checkNotNull(composer).compose { with(scope) { Spacer(Modifier.weight(1.0f, true)) } }
}

/** Takes the column's remaining height. */
fun ColumnScope.VerticalSpacerFill(composer: Composer?, changed: Int) {
    val scope = this
    checkNotNull(composer).compose { with(scope) { Spacer(Modifier.weight(1.0f)) } }
}

/** Takes the row's remaining width, pushing what follows to its end. */
@Composable
fun RowScope.FillSpacer() {
    Spacer(Modifier.weight(1.0f, true))
}

/** The 8dp vertical gap between the items of a list. */
@Composable
fun ItemSpacer() {
    Spacer(Modifier.height(8.dp))
}
