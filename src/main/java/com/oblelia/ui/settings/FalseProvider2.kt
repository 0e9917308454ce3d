/*
 * Shared provider of type () -> Boolean that returns false on every call.
 */
package com.oblelia.ui.settings

val FalseProvider2: () -> Boolean = { false }
