package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icon vectors its buttons draw. */
object IconVectors {
    /** coloredButton's icon (ContentDescriptionIcon); a plain material placeholder, the app's own vector exists nowhere. */
    fun buttonIcon(): ImageVector = Icons.Filled.Add
}
