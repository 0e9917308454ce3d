/*
 * Zero-argument factory that returns a DarkColorScheme for type 0 and a LightColorScheme for any
 * other type.
 */
package app.theme

class SwitchingFactory(private val type: Int) : () -> Any {
    companion object {
        val ZERO_TYPE = SwitchingFactory(0)
        val ONE_TYPE = SwitchingFactory(1)
    }

    override operator fun invoke(): Any {
        return when (type) {
            0 -> DarkColorScheme()
            else -> LightColorScheme()
        }
    }

}
