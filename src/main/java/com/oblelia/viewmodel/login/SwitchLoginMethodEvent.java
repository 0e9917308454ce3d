/*
 * Stateless LoginUiEvent, not a LoginEvent, with a shared INSTANCE; equality depends only on the
 * class and the hash is a fixed constant.
 */
package com.oblelia.viewmodel.login;

public final class SwitchLoginMethodEvent implements LoginUiEvent {
    public static final SwitchLoginMethodEvent INSTANCE = new SwitchLoginMethodEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SwitchLoginMethodEvent) && true;
    }

    @Override
    public final int hashCode() {
        return 345322163;
    }

    @Override
    public final String toString() {
        return "SwitchLoginMethodEvent";
    }
}
