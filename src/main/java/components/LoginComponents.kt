package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblelia.ui.login.PhoneEnteredEvent
import com.oblelia.ui.login.ValidationStatus
import com.oblelia.ui.login.ValidationStatusText
import com.oblelia.viewmodel.login.LoginUiEvent
import composables.errorMessage
import country.CountryData

/** The error line under a sign-up field (UiStateComposable). */
@Composable
fun ErrorMessage(message: String?, isError: Boolean) = errorMessage(message, isError)

/** Login pieces under the name the phone login's callers use. */
object CacheUtils {
    /** The line under the phone-number field (PhoneValidationContent2). */
    @Composable
    fun phoneValidationContent(phoneValidationStatus: ValidationStatus) = ValidationStatusText(phoneValidationStatus)

    /**
     * Sends the number as a PhoneEnteredEvent to [onLoginEvent] (PhoneNumberSubmitAction): the
     * country's dialling code goes in front of a number typed without one.
     */
    fun submitPhoneNumber(onLoginEvent: (LoginUiEvent) -> Unit, countryData: MutableState<CountryData?>, phoneNumber: MutableState<String>) {
        val typed = phoneNumber.value.trim()
        onLoginEvent(PhoneEnteredEvent(if (typed.startsWith("+")) typed else countryData.value?.phoneCode.orEmpty() + typed))
    }
}
