// String pool the app reads these names from; each value is its field's name.
package okio.internal.AYm

object hyFTCxHCXk {
    const val FOkhyVeOucrjro: String = "FOkhyVeOucrjro"
    const val FOxUkzYdOymL: String = "FOxUkzYdOymL"
    const val GmdZDJp: String = "GmdZDJp"
    const val LYCOHCbfhUAYPB: String = "LYCOHCbfhUAYPB"
    const val LbDtHWbRssnakp: String = "LbDtHWbRssnakp"
    const val ZRZFPPTG: String = "ZRZFPPTG"
    const val xVHKhJDJLy: String = "xVHKhJDJLy"
}
