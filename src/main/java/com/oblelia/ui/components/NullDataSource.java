/*
 * DataSource that returns null for both name and items, so callers must handle null.
 */
package com.oblelia.ui.components;

import java.util.List;

import app.data.DataSource;

public final class NullDataSource implements DataSource {

    @Override
    public String getName() {
        return null;
    }

    @Override
    public List getItems() {
        return null;
    }
}
