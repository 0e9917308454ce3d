package com.oblelia.ui.phone_number

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The phone number form's shared lambdas (CountryDropdownContent's button label is [ButtonLabelContent]). */
object PhoneNumberLambdas {
    val textButtonContent: @Composable RowScope.() -> Unit = ButtonLabelContent.INSTANCE
}
