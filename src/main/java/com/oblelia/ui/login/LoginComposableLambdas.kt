package com.oblelia.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R

/** The fixed button labels of the birthday step's date dialog, under the holders its pieces name. */
object LoginComposableLambdas {
    /** The confirm button's label (DatePickerComposable). */
    val datePickerConfirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.signup_birthday_confirm)) }
}

object LoginComposableSingletons {
    /** The dismiss button's label (DatePickerContent). */
    val datePickerButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.lezchat_selection_cancel)) }
}
