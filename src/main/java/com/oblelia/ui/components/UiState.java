/*
 * Immutable pair of dialog flags with value equality.
 */
package com.oblelia.ui.components;

public final class UiState {
    public final boolean openDialog;
    public final boolean showProgressDialog;

    public UiState(boolean openDialog, boolean showProgressDialog) {
        this.openDialog = openDialog;
        this.showProgressDialog = showProgressDialog;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState)) return false;
        UiState uiState = (UiState) o;
        return openDialog == uiState.openDialog
                && showProgressDialog == uiState.showProgressDialog;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times openDialog's bit plus showProgressDialog's bit: (true,false) gives
        // 31, (false,true) gives 1 and (true,true) gives 32, so all four states hash differently.
        int result = openDialog ? 1 : 0;
        result = 31 * result + (showProgressDialog ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UiState(openDialog=" + openDialog
                + ", showProgressDialog=" + showProgressDialog + ")";
    }
}
