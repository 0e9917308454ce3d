package icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A drawer item's icon on its round background. */
@Composable
fun IconBackgroundUi(iconResId: Int, backgroundColor: Color = Color.Transparent) {
    Box(Modifier.background(backgroundColor, CircleShape).padding(6.dp)) { Icon(painterResource(iconResId), null) }
}

/** A drawer item's icon on its round background: the icon resource where given, else the vector. */
@Composable
fun IconVectorBackgroundUi(iconResId: Int?, iconVector: ImageVector, backgroundColor: Color) {
    if (iconResId != null) IconBackgroundUi(iconResId, backgroundColor)
    else Box(Modifier.background(backgroundColor, CircleShape).padding(6.dp)) { Icon(iconVector, null) }
}
