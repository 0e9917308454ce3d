package com.oblelia.data.repository

/**
 * Supplies a log message, or for [dispatcherSupplier] a value sized to
 * twice the number of available processors.
 */
class MessageSupplier(val kind: Int) : () -> Any {

    /**
     * Kinds 0 and 1 return fixed log strings; any other kind, not only 2, builds the
     * processor-sized value, 8 with 4 processors.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> "Received a message sent on another platform"
            1 -> "Found incomplete messages while recording a complete message"
            else -> kotlinx.coroutines.Dispatchers.Default.limitedParallelism(Runtime.getRuntime().availableProcessors() * 2)
        }
    }

    companion object {
        @JvmField
        val defaultSupplier = MessageSupplier(0)

        @JvmField
        val secondarySupplier = MessageSupplier(1)

        @JvmField
        val dispatcherSupplier = MessageSupplier(2)
    }
}
