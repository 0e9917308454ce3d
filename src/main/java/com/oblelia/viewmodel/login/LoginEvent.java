/*
 * Marker interface with no methods, implemented by the login event and action types.
 */
package com.oblelia.viewmodel.login;

public interface LoginEvent {
}
