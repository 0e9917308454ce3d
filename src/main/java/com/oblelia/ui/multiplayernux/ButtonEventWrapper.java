/*
 * Wraps a PhotoUrlEvent as a NuxUiEvent by storing it in the final event field.
 */
package com.oblelia.ui.multiplayernux;

public final class ButtonEventWrapper implements NuxUiEvent {
    public final NuxEvent event;

    public ButtonEventWrapper(PhotoUrlEvent photoUrlEvents) {
        this.event = photoUrlEvents;
    }
}
