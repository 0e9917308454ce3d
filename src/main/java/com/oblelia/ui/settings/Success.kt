/*
 * One DeleteResult case, which carries a message string.
 */
package com.oblelia.ui.settings

data class Success(val message: String) : DeleteResult
