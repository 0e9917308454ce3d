package com.oblelia.billing

internal class OrFlagsContinuation {
    /**
     * True when either flag is set, false only when both are false.
     */
    operator fun invoke(a: Boolean, b: Boolean) = a || b
}
