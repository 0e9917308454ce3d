package components

import androidx.compose.runtime.Composable
import com.oblelia.ui.login.ValidationStatus
import com.oblelia.ui.login.ValidationStatusText
import composables.errorMessage

/** The error line under a sign-up field (UiStateComposable). */
@Composable
fun ErrorMessage(message: String?, isError: Boolean) = errorMessage(message, isError)

/** Login pieces under the name the phone login's callers use. */
object CacheUtils {
    /** The line under the phone-number field (PhoneValidationContent2). */
    @Composable
    fun phoneValidationContent(phoneValidationStatus: ValidationStatus) = ValidationStatusText(phoneValidationStatus)
}
