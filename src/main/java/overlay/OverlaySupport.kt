/*
 * Draws the image viewer as a full-screen dialog: a close row at the top, the image in the space
 * between, and a save and share row at the bottom. The close button and the dialog's own dismiss
 * both call the same onBgClick. The restart-form overload lets compiled callers holding a composer
 * reach the composable.
 */
package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.oblelia.R
import com.oblelia.ui.components.ModalFirstActionInvoker
import com.oblelia.ui.components.ModalSecondActionInvoker
import com.oblelia.ui.components.modals.ImageViewerModal
import com.oblelia.ui.util.compose

/** The fullscreen overlays the modal configs name (as ModalOverlayContent calls them). */
object OverlaySupport {
    /**
     * The image viewer ([ImageViewerModal]): the image over the whole screen, a close button
     * ([onBgClick]) and the modal's save and share actions.
     */
    @Composable
    fun modalOverlay(modalData: ImageViewerModal, onBgClick: () -> Unit) {
        // usePlatformDefaultWidth = false lets the dialog span the whole screen instead of the
        // platform's narrower dialog width. Back presses and outside taps reach onBgClick.
        Dialog(onDismissRequest = onBgClick, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Column(Modifier.fillMaxSize().background(Color.Black).testTag("imageViewer")) {
                Row(Modifier.fillMaxWidth()) {
                    IconButton(onClick = onBgClick) { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White) }
                }
                // weight(1f) gives the image all the height the two button rows leave, so the rows
                // stay at the top and bottom whatever the image's size.
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    // ContentScale.Fit shows the whole image within that area on the black
                    // background instead of cropping it.
                    AsyncImage(model = modalData.imageUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                }
                Row(Modifier.fillMaxWidth()) {
                    // Save and share run the modal's first and second actions through invoker
                    // objects built from modalData.
                    TextButton(onClick = ModalFirstActionInvoker(modalData), modifier = Modifier.testTag("imageSave")) { Text(stringResource(R.string.settings_save), color = Color.White) }
                    TextButton(onClick = ModalSecondActionInvoker(modalData), modifier = Modifier.testTag("imageShare")) { Text(stringResource(R.string.poe_share_to_messenger), color = Color.White) }
                }
            }
        }
    }

    /** [modalOverlay] in the form its restart lambda (ModalOverlayContent) calls it. */
    @JvmName("modalOverlayRestart")
    fun modalOverlay(modalData: ImageViewerModal, onBgClick: () -> Unit, composer: Composer, changed: Int) {
        // The composable overload runs under the composer the restart lambda passes in.
        composer.compose { modalOverlay(modalData, onBgClick) }
    }
}
