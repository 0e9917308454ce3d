package com.oblelia.ui.patterns

// Default factories for composition locals: variants 0-2 throw because the
// local was read without being provided, any other variant yields null.
class LocalNotSetThrower(val variant: Int) : () -> Any? {
    /**
     * Reading a local whose default is one of the guards fails with its message instead of handing
     * a null to code expecting a value.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> error("Activity is not set.")
        1 -> error("LocalDarkTheme is not set.")
        2 -> error("LocalFocusRequester not set.")
        else -> null
    }

    companion object {
        val ACTIVITY_GUARD: LocalNotSetThrower = LocalNotSetThrower(0)
        val DARK_THEME_GUARD: LocalNotSetThrower = LocalNotSetThrower(1)
        val FOCUS_REQUESTER_GUARD: LocalNotSetThrower = LocalNotSetThrower(2)

        /**
         * Variants 3 and 4 reach the else branch, so these defaults yield null.
         */
        val NULL_PROVIDER_THREE: LocalNotSetThrower = LocalNotSetThrower(3)
        val NULL_PROVIDER_FOUR: LocalNotSetThrower = LocalNotSetThrower(4)
    }
}
