/*
 * Result event that carries one message string and, as a data class, compares by value.
 */
package com.oblelia.ui.settings

data class ShowMessage2(val message: String) : ResultEvent
