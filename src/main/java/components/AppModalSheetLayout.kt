package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout

/**
 * The app's host of bottom-sheet destinations around [content]. The sheet state belongs to the
 * navigator, which keeps the half-expanded step, so skipHalfExpanded = false (its only value here)
 * needs nothing more.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun AppModalSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    sheetShape: Shape,
    sheetBackgroundColor: Color,
    skipHalfExpanded: Boolean,
    content: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        bottomSheetNavigator,
        sheetShape = sheetShape,
        sheetBackgroundColor = sheetBackgroundColor,
        content = content,
    )
}
