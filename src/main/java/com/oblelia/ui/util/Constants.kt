/*
 * Declares one read-only top-level integer, Default, equal to zero.
 */
package com.oblelia.ui.util

val Default = 0
