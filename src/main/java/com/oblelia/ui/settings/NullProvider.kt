/*
 * Shared provider of type () -> Any? that returns null on every call.
 */
package com.oblelia.ui.settings

val NullProvider: () -> Any? = { null }
