package com.oblelia

import android.content.Context
import android.content.ContextWrapper
import java.io.File

/** The context BaseApplication attaches in place of the one the system hands it. */
class AppContextWrapper(base: Context) : ContextWrapper(base)

/** Where camera shots are written before they are attached; the file provider serves it. */
val Context.cameraCacheDir: File
    get() = File(cacheDir, "camera")
