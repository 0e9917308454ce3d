/*
 * Composable that renders the given phone validation status through
 * CacheUtils.phoneValidationContent.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import components.CacheUtils

@Composable
fun PhoneValidationContent2(phoneValidationStatus: ValidationStatus) {
    CacheUtils.phoneValidationContent(phoneValidationStatus)
}
