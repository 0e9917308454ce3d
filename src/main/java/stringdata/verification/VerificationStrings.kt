// String pool VerificationMutation reads its field name from; each value is its field's name.
package stringdata.verification

object VerificationStrings {
    const val mutationField: String = "mutationField"
}
