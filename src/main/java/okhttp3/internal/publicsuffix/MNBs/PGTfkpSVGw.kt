// String pool the app reads these names from; each value is its field's name.
package okhttp3.internal.publicsuffix.MNBs

object PGTfkpSVGw {
    const val CgnVQcKnQNtBTrt: String = "CgnVQcKnQNtBTrt"
    const val CzPQ: String = "CzPQ"
    const val MqTcYprwuGpAvC: String = "MqTcYprwuGpAvC"
    const val VvZJUAI: String = "VvZJUAI"
    const val bpd: String = "bpd"
}
