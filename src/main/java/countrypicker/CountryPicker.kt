package countrypicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.oblelia.R
import com.oblelia.ui.phone_number.CountryClickHandler
import com.oblelia.ui.phone_number.CountryListContent
import com.oblelia.ui.phone_number.CountryPickedDismiss
import com.oblelia.ui.phone_number.CountryTextChangeHandler
import com.oblelia.ui.phone_number.HideKeyboardAndSubmit
import com.oblelia.ui.phone_number.SearchQuerySetter
import com.oblelia.ui.phone_number.ShowDialogOpener
import country.CountryData
import java.util.Locale
import java.util.TreeMap

/*
 * The phone-number field's country picker: the flag, the search field, the searchable list of every
 * country libphonenumber dials, the selector that opens that list, and the phone-number field
 * that carries the selector.
 */

/**
 * The country's flag, drawn from its two-letter code as the pair of regional-indicator letters.
 */
@Composable
fun CountryIcon(modifier: Modifier = Modifier, countryCode: String) {
    val flag = countryCode.uppercase(Locale.ROOT)
        .map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
        .joinToString("")
    Text(text = flag, modifier = modifier)
}

/**
 * One-line field for the text the country list is filtered by.
 */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        singleLine = true,
    )
}

/**
 * Every region libphonenumber knows, with its dialling code and its name in the device's language.
 */
private fun countryList(): ArrayList<CountryData> {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    return phoneNumberUtil.supportedRegions.mapTo(ArrayList()) { region ->
        CountryData(
            0,
            region.lowercase(Locale.ROOT),
            "+" + phoneNumberUtil.getCountryCodeForRegion(region),
            Locale("", region).displayCountry,
        )
    }
}

/**
 * The searchable list of countries, sorted by their shown names; a tap reports the country.
 */
@Composable
fun CountryPicker(pickedCountry: (CountryData) -> Unit) {
    val countryList = remember { countryList() }
    val countryListTranslatedSortedMap = remember(countryList) {
        TreeMap<String, CountryData>().apply { countryList.forEach { put(it.name, it) } }
    }
    val countryTranslatedSortedList = remember(countryListTranslatedSortedMap) {
        countryListTranslatedSortedMap.keys.toList()
    }
    val searchValue = remember { mutableStateOf("") }
    Column {
        SearchField(value = searchValue.value, onValueChange = SearchQuerySetter(searchValue))
        LazyColumn(
            content = CountryListContent(
                countryTranslatedSortedList,
                searchValue,
                countryListTranslatedSortedMap,
                countryList,
                pickedCountry,
            )
        )
    }
}

/**
 * The chosen country's flag and dialling code; a tap opens the picker in a dialog, which closes
 * again when a country is picked.
 */
@Composable
fun CountrySelector(countryData: CountryData?, pickedCountry: (CountryData) -> Unit) {
    val showDialog = remember { mutableStateOf(false) }
    TextButton(onClick = ShowDialogOpener(showDialog)) {
        if (countryData != null) {
            CountryIcon(Modifier.size(24.dp).padding(end = 4.dp), countryData.code)
            Text(countryData.phoneCode)
        }
    }
    if (showDialog.value) {
        Dialog(onDismissRequest = { showDialog.value = false }) {
            Surface {
                CountryPicker(CountryPickedDismiss(showDialog, pickedCountry))
            }
        }
    }
}

/**
 * The phone-number field: the country selector in front, the number typed after it. A new country
 * keeps the number, a new number keeps the country; Done hides the keyboard and submits.
 */
@Composable
fun PhoneNumberField(
    countryData: CountryData,
    phoneNumber: String,
    onValueChange: (CountryData, String) -> Unit,
    onSubmit: () -> Unit,
    supportingText: @Composable () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    OutlinedTextField(
        value = phoneNumber,
        onValueChange = CountryTextChangeHandler(onValueChange, countryData),
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.settings_phone_number)) },
        leadingIcon = { CountrySelector(countryData, CountryClickHandler(phoneNumber, onValueChange)) },
        supportingText = supportingText,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = HideKeyboardAndSubmit(keyboardController, onSubmit)),
    )
}
