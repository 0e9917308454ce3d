/*
 * Declares a final class that has no declared fields or methods.
 */
package com.oblelia.ui.login;

public final class LoginUtils {
}
