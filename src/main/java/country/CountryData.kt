package country

/**
 * One country of the phone-number field's picker: its flag drawable, its ISO code (lower case, "us"),
 * its dialling code ("+1") and the name shown for it. Compared by value, so an equal country picked
 * again changes no state.
 */
data class CountryData(
    val flag: Int,
    val code: String,
    val phoneCode: String,
    val name: String,
)
