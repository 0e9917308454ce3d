/*
 * DataProvider holding a static NullDataSource and a raw HashMap sized for three entries.
 */
package com.oblelia.ui.components;

import java.util.HashMap;

import app.data.DataProvider;

public final class DataCache implements DataProvider {

    public final static NullDataSource NULL_SOURCE = new NullDataSource();
    public final HashMap cache = new HashMap<>(3);
}
