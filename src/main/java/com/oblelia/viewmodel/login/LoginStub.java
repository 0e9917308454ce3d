/*
 * Empty final class with no members of its own.
 */
package com.oblelia.viewmodel.login;

public final class LoginStub {
}
