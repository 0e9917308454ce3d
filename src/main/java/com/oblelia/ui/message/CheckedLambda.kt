package com.oblelia.ui.message

class CheckedLambda(val kind: Int) : Function1<Any?, Unit> {
    // The non-null parameter is the only check performed.
    fun checkEvent(event: s0.j_2) {
    }

    // The non-null parameter is the only check performed.
    fun checkText(text: String) {
    }

    override fun invoke(value: Any?) {
        // Kinds 0 to 3 expect an s0.j_2 event, and every other kind expects a String. A value of
        // the wrong type throws ClassCastException.
        when (kind) {
            0, 1, 2, 3 -> checkEvent(value as s0.j_2)
            else -> checkText(value as String)
        }
    }

    companion object {
        val KIND_0 = CheckedLambda(0)
        val KIND_1 = CheckedLambda(1)
        val KIND_2 = CheckedLambda(2)
        val KIND_3 = CheckedLambda(3)
        val KIND_4 = CheckedLambda(4)
        val KIND_5 = CheckedLambda(5)
        val KIND_6 = CheckedLambda(6)
    }
}
