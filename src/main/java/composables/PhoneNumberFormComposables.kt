package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.functions.TernaryFunction
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.oblelia.ui.phone_number.CountryAndNumberSetter
import com.oblelia.ui.phone_number.CountryDataRestorer
import com.oblelia.ui.phone_number.CountryDataSaver
import com.oblelia.ui.phone_number.DefaultCountryProvider
import com.oblelia.ui.phone_number.PhoneSubmitAction
import com.oblelia.ui.phone_number.StateFactory
import com.oblelia.ui.phone_number.SupportingTextContent
import country.CountryData
import countrypicker.PhoneNumberField
import java.util.Locale

/**
 * The line under the phone-number field: the error in the error colour, or else the hint.
 */
@Composable
fun SupportingText(text: String?, isError: Boolean = false) {
    Text(
        text = text.orEmpty(),
        color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * The phone-number form of ui/phone_number: the country and number field (the country kept across
 * recreation by CountryDataSaver), the [subTextRes] line or the error under it, and the
 * [buttonText] button; the button or the keyboard's Done submits (PhoneSubmitAction) to
 * [sendVerificationCode].
 */
@Composable
fun VerificationButton(
    buttonText: Int,
    subTextRes: Int?,
    sendVerificationCode: TernaryFunction<String, CountryData, Boolean, Unit>,
) {
    val countryData = rememberSaveable(saver = countryStateSaver) {
        DefaultCountryProvider(CountryDataRestorer()(emptyMap<String, Any>()))()
    }
    @Suppress("UNCHECKED_CAST")
    val phoneNumber = remember { StateFactory.initialEmpty() as MutableState<String> }
    @Suppress("UNCHECKED_CAST")
    val errorMessageString = remember { StateFactory.initialNull() as MutableState<String?> }
    val supportingText = SupportingTextContent(subTextRes, errorMessageString)
    val onSubmit = PhoneSubmitAction(sendVerificationCode, errorMessageString, countryData, phoneNumber)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        @Suppress("UNCHECKED_CAST")
        PhoneNumberField(
            countryData = countryData.value!!,
            phoneNumber = phoneNumber.value,
            onValueChange = CountryAndNumberSetter(countryData as MutableState<CountryData>, phoneNumber),
            onSubmit = onSubmit,
            supportingText = { supportingText() },
        )
        Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) { Text(stringResource(buttonText)) }
    }
}

/** Keeps the picked country across recreation (CountryDataSaver, CountryDataRestorer). */
private val countryStateSaver = Saver<MutableState<CountryData?>, Map<String, Any?>>(
    save = { state -> state.value?.let { CountryDataSaver()(this, it) } },
    restore = { mutableStateOf(CountryDataRestorer()(it)) },
)

/**
 * Submits the number (PhoneSubmitAction): clears the error and hands the number in international
 * form (the country's dialling code put in front of a number typed without one), the country, and
 * whether libphonenumber finds the number possible to [sendVerificationCode].
 */
fun onPhoneNumberEntered(
    sendVerificationCode: TernaryFunction<String, CountryData, Boolean, Unit>,
    errorMessageString: MutableState<String?>,
    countryData: MutableState<CountryData?>,
    phoneNumber: MutableState<String>,
) {
    val country = countryData.value ?: CountryDataRestorer()(emptyMap<String, Any>())
    val typed = phoneNumber.value.trim()
    val number = if (typed.startsWith("+")) typed else country.phoneCode + typed
    val isPossible = runCatching {
        val util = PhoneNumberUtil.getInstance()
        util.isPossibleNumber(util.parse(number, country.code.uppercase(Locale.ROOT)))
    }.getOrDefault(false)
    errorMessageString.value = null
    sendVerificationCode(number, country, isPossible)
}
