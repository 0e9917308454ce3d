package com.oblelia.ui.multiplayernux;

import android.app.Application;

import com.oblelia.viewmodel.BaseViewModel;
import common.CacheUtils;
import core.LazyValue;
import kotlinx.coroutines.flow.b3_2;
import kotlinx.coroutines.flow.d3_2;

public final class NuxViewModel extends BaseViewModel {
    public final Application application;
    public final okhttp3.d0_2 httpClient;
    public final LazyValue profileLazy;
    public final d3_2 mutableState = kotlinx.coroutines.flow.p_2.c(null);
    /**
     * Same reference as mutableState, so defaultState returns the mutable flow itself, not a
     * separate read-only object.
     */
    public final d3_2 state = this.mutableState;

    public NuxViewModel(Application application, okhttp3.d0_2 httpClient) {
        this.application = application;
        this.httpClient = httpClient;
        // Passes this before the constructor returns; all fields above are already assigned by
        // then.
        this.profileLazy = CacheUtils.lazyOf(new ClientProviderAction(this));
    }

    @Override // com.oblelia.viewmodel.BaseViewModel
    public final b3_2 defaultState() {
        return this.state;
    }
}
