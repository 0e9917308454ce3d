/*
 * Marker interface with no methods, separate from LoginEvent; SwitchLoginMethodEvent implements
 * it.
 */
package com.oblelia.viewmodel.login;

public interface LoginUiEvent {
}
