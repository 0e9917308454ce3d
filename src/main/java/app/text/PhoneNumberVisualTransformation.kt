/*
 * Formats phone digits as the user types them in a Compose text field, and maps cursor offsets
 * between the raw text and the formatted text. filter replays every digit of the input through one
 * AsYouTypeFormatter on each call. It then walks the formatted output to build the two offset
 * tables that Transformation serves. The formatter is kept across calls, so each call must clear
 * it before feeding it digits.
 */
package app.text

import android.telephony.PhoneNumberUtils
import android.text.Selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A VisualTransformation that formats phone number input as it is typed.
 */
class PhoneNumberVisualTransformation(
    timeZoneString: String
) : VisualTransformation {

    private val formatter: AsYouTypeFormatter

    init {
        // The constructor argument is passed to libphonenumber as the region code used for
        // formatting.
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(timeZoneString)
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val selectionEnd = Selection.getSelectionEnd(text)
        // Reset the formatter state before feeding it the whole input again
        formatter.clear()
        val cursorIndex = selectionEnd - 1
        var result: String? = null
        var pendingDigit = '\u0000'
        // Set once the loop reaches cursorIndex, so the digit still pending at that point, the one
        // at or just before the cursor, is fed with inputDigitAndRememberPosition.
        var rememberPosition = false
        // Each digit is fed once the next one is seen, remembering the cursor position when it was passed
        for ((index, char) in text.text.withIndex()) {
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (pendingDigit != '\u0000') {
                    result = if (rememberPosition) formatter.inputDigitAndRememberPosition(pendingDigit) else formatter.inputDigit(pendingDigit)
                    rememberPosition = false
                }
                pendingDigit = char
            }
            if (index == cursorIndex) {
                rememberPosition = true
            }
        }
        // The final digit is fed here, so result ends as the formatter's whole output, or null
        // when the input holds no digits.
        if (pendingDigit != '\u0000') {
            result = if (rememberPosition) formatter.inputDigitAndRememberPosition(pendingDigit) else formatter.inputDigit(pendingDigit)
        }
        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        // Counts the separators seen so far; for "650-2" the tables become [0,1,2,4,5] and
        // [0,1,2,2,3,4].
        var offset = 0
        result?.forEachIndexed { transformedIndex, char ->
            if (!PhoneNumberUtils.isNonSeparator(char)) {
                offset += 1
            } else {
                originalToTransformed.add(transformedIndex)
            }
            transformedToOriginal.add(transformedIndex - offset)
        }
        // Appends the end offset, or 0 when nothing was formatted.
        originalToTransformed.lastOrNull()?.let {
            originalToTransformed.add(it + 1)
        } ?: originalToTransformed.add(0)
        transformedToOriginal.lastOrNull()?.let {
            transformedToOriginal.add(it + 1)
        } ?: transformedToOriginal.add(0)

        val transformation = Transformation(
            formatted = result,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal
        )

        return TransformedText(
            AnnotatedString(result ?: ""),
            transformation
        )
    }
}
