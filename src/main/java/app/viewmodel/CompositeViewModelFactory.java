/*
 * Picks one of two view-model factories per requested class: classes keyed in the injected factory
 * map go to an internal HiltViewModelFactory of kind 0, built over a component builder, and every
 * other class goes to the fallback factory. forActivity reads the factory map and the two
 * component parts from the activity's entry point and wires them into a ComponentRegistry.
 */
package app.viewmodel;

import androidx.activity.n_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.n1_2;

import com.oblelia.ViewModelFactoryModule;

import java.util.Map;

import app.graphql.util.ComponentRegistry;

import t2.c_2;

public final class CompositeViewModelFactory implements n1_2 {
    /**
     * Key under which callers put a creation callback into the extras; HiltViewModelFactory reads
     * the callback back with this same instance.
     */
    public static final l1_2 creationCallbackKey = new l1_2();
    public final n1_2 fallbackFactory;
    public final HiltViewModelFactory hiltFactory;
    public final Map viewModelFactories;

    public CompositeViewModelFactory(Map viewModelFactories, n1_2 fallbackFactory, ed.a_2 componentBuilder) {
        this.viewModelFactories = viewModelFactories;
        this.fallbackFactory = fallbackFactory;
        this.hiltFactory = new HiltViewModelFactory(this, 0, componentBuilder);
    }

    public static CompositeViewModelFactory forActivity(n_2 activity, n1_2 defaultFactory) {
        ViewModelFactoryModule viewModelFactoryModule = (ViewModelFactoryModule) ca.l1_2.F0(ViewModelEntryPoint.class, activity);
        return new CompositeViewModelFactory(viewModelFactoryModule.factories(), defaultFactory, new ComponentRegistry(viewModelFactoryModule.appComponent, viewModelFactoryModule.viewModelModule));
    }

    @Override
    public k1_2 b(Class modelClass) {
        if (this.viewModelFactories.containsKey(modelClass)) {
            this.hiltFactory.b(modelClass);
            throw null;
        }
        return this.fallbackFactory.b(modelClass);
    }

    @Override
    public k1_2 m(Class modelClass, c_2 extras) {
        // Routing depends only on whether the map contains the class; the map's values are not
        // read here.
        return this.viewModelFactories.containsKey(modelClass) ? this.hiltFactory.m(modelClass, extras) : this.fallbackFactory.m(modelClass, extras);
    }
}
