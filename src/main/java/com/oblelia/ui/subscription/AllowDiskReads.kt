package com.oblelia.ui.subscription

import android.os.StrictMode

/** Runs [block] with disk reads allowed on this thread, then puts the thread's StrictMode policy back. */
inline fun <T> allowDiskReads(block: () -> T): T {
    val policy = StrictMode.allowThreadDiskReads()
    try {
        return block()
    } finally {
        StrictMode.setThreadPolicy(policy)
    }
}
