/*
 * Carries an int step index as a NuxAction and stores it without any range check.
 */
package com.oblelia.ui.multiplayernux;

public final class GoToStep implements NuxAction {
    public final int stepIndex;

    public GoToStep(int i) {
        this.stepIndex = i;
    }
}
