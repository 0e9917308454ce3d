package followee

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.oblelia.ui.followee.Followee
import com.oblelia.ui.util.compose

/** The followee list in the compiled form FolloweeListContent calls (composer and flags last). */
fun FolloweeList(followees: List<Followee>, onFolloweeClick: (Long) -> Unit, composer: Composer, changed: Int) {
    composer.compose { screens.FolloweeList(followees, onFolloweeClick) }
}

/** One followee in the compiled form FolloweeItemContent calls (composer and flags last). */
fun FolloweeItem(handle: String?, fullName: String?, profilePhotoUrl: String?, composer: Composer, changed: Int, default: Int) {
    composer.compose { FolloweeItem(handle, fullName, profilePhotoUrl) }
}

/** One followee: photo, full name and handle. */
@Composable
fun FolloweeItem(handle: String?, fullName: String?, profilePhotoUrl: String?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = profilePhotoUrl, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
        Spacer(Modifier.width(12.dp))
        Column {
            if (fullName != null) Text(fullName, style = MaterialTheme.typography.bodyLarge)
            if (handle != null) Text("@$handle", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
