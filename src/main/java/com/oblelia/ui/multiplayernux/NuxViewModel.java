/*
 * Keeps a Uri in a MutableStateFlow that starts at null and returns that flow as its default
 * state, and ClientProviderAction supplies an OkHttpClient lazily.
 */
package com.oblelia.ui.multiplayernux;

import android.app.Application;

import com.oblelia.viewmodel.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NuxViewModel extends BaseViewModel {
    public final Application application;
    public final okhttp3.OkHttpClient.Builder httpClient;
    public final Lazy<okhttp3.OkHttpClient> profileLazy;
    public final MutableStateFlow<android.net.Uri> mutableState = StateFlowKt.MutableStateFlow(null);
    /**
     * This must stay after mutableState, because field initializers run in textual order and
     * moving it up would copy null.
     */
    public final MutableStateFlow<android.net.Uri> state = this.mutableState;

    public NuxViewModel(Application application, okhttp3.OkHttpClient.Builder httpClient) {
        this.application = application;
        this.httpClient = httpClient;
        // Nothing runs here, because ClientProviderAction is only invoked on the first read of
        // profileLazy, after the constructor has finished.
        this.profileLazy = LazyKt.lazy(new ClientProviderAction(this));
    }

    @Override // com.oblelia.viewmodel.BaseViewModel
    public final StateFlow defaultState() {
        return this.state;
    }
}
