// String pool the app reads these names from; each value is its field's name.
package v6.Ie

object vtIa {
    const val MPdRFoTqffAMG: String = "MPdRFoTqffAMG"
    const val mfgRulOrUQuGw: String = "mfgRulOrUQuGw"
    const val uXKDQEZUE: String = "uXKDQEZUE"
}
