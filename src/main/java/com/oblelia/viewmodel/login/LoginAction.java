/*
 * Every LoginAction is also a LoginEvent, since it extends that interface.
 */
package com.oblelia.viewmodel.login;

public interface LoginAction extends LoginEvent {
}
