package ag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.ui.components.modals.ModalBodyLambda

/** A modal's frame: the body with its close header (ModalBodyLambda) around the content. */
@Composable
fun ModalWrapper(modifier: Modifier, onClose: () -> Unit, content: @Composable () -> Unit) {
    ModalBodyLambda(modifier, content, onClose)()
}
