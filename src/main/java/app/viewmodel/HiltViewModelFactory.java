/*
 * Builds view models in two modes chosen by kind. Kind 0, the one CompositeViewModelFactory
 * creates, builds a fresh view-model component per request from the saved state in the extras,
 * maps class names to their providers, then uses either the plain provider or an assisted factory
 * with a creation callback, and finally attaches a hook that runs the request's
 * CloseableRegistry.closeAll. Any other kind treats source as a Context and returns a gd.d_2
 * wrapping a ViewModelModule and a holder of the extras.
 */
package app.viewmodel;

import android.content.Context;

import androidx.compose.foundation.lazy.staggeredgrid.rPB.mGjXap;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.n1_2;

import ca.l1_2;

import com.google.common.collect.a2_2;
import com.google.common.collect.u0_2;
import com.oblelia.AppComponent;
import com.oblelia.SwitchingProvider;
import com.oblelia.ViewModelComponentImpl;
import com.oblelia.ViewModelModule;
import com.oblelia.ui.components.buttons.constants.OzsyMlBKGnr;
import com.oblelia.ui.subscription.DelegateStateKt;

import f4.pOP.oDRWahDEP;

import java.io.Closeable;
import java.util.LinkedHashSet;

import app.graphql.util.ComponentRegistry;

import t2.c_2;

import y5.KRAZ.OHcAk;

public final class HiltViewModelFactory implements n1_2 {
    /**
     * Selects the branch in m(): 0 expects source to be a ComponentRegistry (cast through ed.a_2);
     * any other value expects source to be a Context.
     */
    public final int kind;
    public final Object owner;
    public final Object source;

    public HiltViewModelFactory(Object owner, int kind, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public k1_2 m(Class modelClass, c_2 extras) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // View models resolved through the component's provider map
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                ed.a_2 builder = (ed.a_2) source;
                // Saved-state handle derived from the request extras; it goes into the builder and
                // also straight into the new component.
                a1_2 savedStateHandle = d1_2.c(extras);
                ComponentRegistry componentBuilder = (ComponentRegistry) builder;
                componentBuilder.getClass();
                componentBuilder.savedStateHandle = savedStateHandle;
                // The same registry is wrapped below as the view model's closeable, so the builder
                // and the returned view model share it.
                componentBuilder.closeableRegistry = closeableRegistry;
                // A new component per call, so every provider read below is bound to this
                // request's saved state.
                ViewModelComponentImpl componentImpl = new ViewModelComponentImpl((AppComponent) componentBuilder.appComponent, (ViewModelModule) componentBuilder.viewModelModule, savedStateHandle);
                // The entry-point lookup is cast straight back to ViewModelComponentImpl so its
                // provider fields can be read directly.
                ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) (ViewModelFactoryEntryPoint) l1_2.F0(ViewModelFactoryEntryPoint.class, componentImpl);
                viewModelComponent.getClass();
                // 41 is passed with the label expectedSize and then used to size the builder; it
                // equals the number of b(...) calls that follow.
                y7.h_2.l(41, "expectedSize");
                u0_2 mapBuilder = new u0_2(41);
                SwitchingProvider switchingProvider = viewModelComponent.viewModelProvider;
                // Keys are fully qualified class names, some held in constants, and values are
                // providers; lookup below uses modelClass.getName(), so a key must match that name
                // exactly.
                mapBuilder.b(OzsyMlBKGnr.iySXThVSx, switchingProvider);
                mapBuilder.b("com.oblelia.ui.multiplayernux.n", viewModelComponent.multiplayerNuxViewModelProvider);
                mapBuilder.b("com.oblelia.ui.settings.p", viewModelComponent.settingsViewModelProvider);
                mapBuilder.b("com.oblelia.ui.components.images.e", viewModelComponent.imagesViewModelProvider);
                mapBuilder.b("com.oblelia.viewmodel.chat.e", viewModelComponent.chatViewModelProvider);
                mapBuilder.b("com.oblelia.viewmodel.chat.j4", viewModelComponent.chatViewModelProvider2);
                mapBuilder.b("com.oblelia.ui.settings.i0", viewModelComponent.settingsViewModelProvider2);
                mapBuilder.b("com.oblelia.ui.login.j0", viewModelComponent.loginViewModelProvider);
                mapBuilder.b(oDRWahDEP.HLl, viewModelComponent.viewModelProvider2);
                mapBuilder.b("com.oblelia.ui.settings.y0", viewModelComponent.settingsViewModelProvider3);
                mapBuilder.b("com.oblelia.ui.settings.m1", viewModelComponent.settingsViewModelProvider4);
                mapBuilder.b("com.oblelia.viewmodel.drawer.i", viewModelComponent.drawerViewModelProvider);
                mapBuilder.b("com.oblelia.ui.editbio.v", viewModelComponent.editBioViewModelProvider);
                mapBuilder.b("com.oblelia.viewmodel.login.t", viewModelComponent.loginViewModelProvider2);
                mapBuilder.b(mGjXap.sOGGv, viewModelComponent.viewModelProvider3);
                mapBuilder.b("com.oblelia.ui.followee.x", viewModelComponent.followeeViewModelProvider);
                mapBuilder.b("com.oblelia.ui.followers.c0", viewModelComponent.followersViewModelProvider);
                mapBuilder.b("com.oblelia.viewmodel.home.j2", viewModelComponent.homeViewModelProvider);
                mapBuilder.b("vc.a", viewModelComponent.viewModelProvider4);
                mapBuilder.b("com.oblelia.ui.message.v0", viewModelComponent.messageViewModelProvider);
                mapBuilder.b("com.oblelia.ui.message.i1", viewModelComponent.messageViewModelProvider2);
                mapBuilder.b("com.oblelia.ui.loading.s", viewModelComponent.loadingViewModelProvider);
                mapBuilder.b("com.oblelia.ui.components.logging.r", viewModelComponent.loggingViewModelProvider);
                mapBuilder.b(OHcAk.EGRq, viewModelComponent.viewModelProvider5);
                mapBuilder.b("com.oblelia.ui.login.m4", viewModelComponent.loginViewModelProvider3);
                mapBuilder.b("com.oblelia.ui.components.f1", viewModelComponent.componentsViewModelProvider);
                mapBuilder.b("com.oblelia.viewmodel.x", viewModelComponent.appViewModelProvider);
                mapBuilder.b("com.oblelia.ui.components.l5", viewModelComponent.componentsViewModelProvider2);
                mapBuilder.b("com.oblelia.viewmodel.multiplayernux.y", viewModelComponent.multiplayerNuxViewModelProvider2);
                mapBuilder.b("com.oblelia.ui.login.k5", viewModelComponent.loginViewModelProvider4);
                mapBuilder.b("com.oblelia.ui.components.webview.b", viewModelComponent.webViewViewModelProvider);
                mapBuilder.b("com.oblelia.navigation.l4", viewModelComponent.navigationViewModelProvider);
                mapBuilder.b("com.oblelia.ui.profile.z0", viewModelComponent.profileViewModelProvider);
                mapBuilder.b("com.oblelia.ui.settings.a3", viewModelComponent.settingsViewModelProvider5);
                mapBuilder.b("com.oblelia.viewmodel.z", viewModelComponent.appViewModelProvider2);
                mapBuilder.b("com.oblelia.ui.settings.p6", viewModelComponent.settingsViewModelProvider6);
                mapBuilder.b("com.oblelia.ui.settings.k7", viewModelComponent.settingsViewModelProvider7);
                mapBuilder.b("com.oblelia.viewmodel.settings.t", viewModelComponent.settingsViewModelProvider8);
                mapBuilder.b("com.oblelia.ui.login.e6", viewModelComponent.loginViewModelProvider5);
                mapBuilder.b("com.oblelia.ui.login.c7", viewModelComponent.loginViewModelProvider6);
                mapBuilder.b("com.oblelia.ui.subscription.g0", viewModelComponent.subscriptionViewModelProvider);
                a2_2 viewModelProviders = mapBuilder.a();
                // A non-null Class argument always passes, so this throws only when modelClass is
                // null.
                if (!(modelClass instanceof Class)) {
                    throw new IllegalArgumentException("Key must be a class");
                }
                // Null when the class name has no entry, which leads to the assisted-factory paths
                // below.
                be.a_2 provider = (be.a_2) viewModelProviders.get(modelClass.getName());
                androidx.lifecycle.l1_2 callbackKey = CompositeViewModelFactory.creationCallbackKey;
                // Null unless the caller put a callback under the shared creationCallbackKey.
                me.c_2 creationCallback = (me.c_2) extras.a.get(callbackKey);
                ((ViewModelFactoryEntryPoint) l1_2.F0(ViewModelFactoryEntryPoint.class, componentImpl)).getClass();
                // Looked up by the Class object itself in a2_2.I, whereas provider was looked up
                // by name.
                Object assistedFactory = a2_2.I.get(modelClass);
                k1_2 viewModel = null;
                // Exactly one source must exist: provider alone builds through provider.get(); an
                // assisted factory alone needs a callback, which is invoked with that factory;
                // both raise AssertionError; neither raises IllegalStateException, and so does a
                // callback given for a class with no assisted factory.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider != null) {
                        viewModel = (k1_2) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else if (provider == null) {
                    if (creationCallback != null) {
                        viewModel = (k1_2) creationCallback.invoke(assistedFactory);
                    } else {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                } else {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                }
                // Wraps closeAll as a Closeable, so the registry is run when the view model's
                // closeables are processed; closeAll itself insists on the main thread.
                Closeable closeable = closeableRegistry::closeAll;
                // When the view model's c flag is set, the closeable goes to k1_2.a at once
                // instead of being stored; otherwise it joins set b under that set's lock, and it
                // is dropped when b is null.
                if (viewModel.c) {
                    k1_2.a(closeable);
                } else {
                    LinkedHashSet closeables = viewModel.b;
                    if (closeables != null) {
                        synchronized (closeables) {
                            viewModel.b.add(closeable);
                        }
                    }
                }
                return viewModel;
            default:
                // Retained component built from the application context
                gd.h_2 savedStateHandleHolder = new gd.h_2();
                savedStateHandleHolder.a = extras;
                return new gd.d_2(new ViewModelModule(((AppComponent) (gd.c_2) DelegateStateKt.fromContext((Context) source, gd.c_2.class)).appComponent), savedStateHandleHolder);
        }
    }
}
