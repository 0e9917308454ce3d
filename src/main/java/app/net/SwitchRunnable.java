package app.net;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.node.t1_2;

import ce.a0_2;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.ua_2;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import app.misc.a3_2;
import app.misc.b2_2;
import app.misc.e3_2;
import app.misc.f0_2;
import app.misc.f2_2;
import app.misc.g0_2;
import app.misc.g2_2;
import app.misc.h0_2;
import app.misc.h3_2;
import app.misc.i2;
import app.misc.j1_2;
import app.misc.k0_2;
import app.misc.l2_2;
import app.misc.l3;
import app.misc.m0_2;
import app.misc.m1_2;
import app.misc.m4_2;
import app.misc.o0_2;
import app.misc.o1_2;
import app.misc.o2_2;
import app.misc.r3_2;
import app.misc.w1_2;
import app.misc.y0_2;
import app.misc.y1_2;
import app.misc.z0_2;
import app.misc.z1_2;
import app.misc.z3_2;

import app.net.p_2;

/**
 * Runnable whose behaviour is selected by {@code type}; each value runs a different task
 * on {@code target} and {@code payload}.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public Object payload;

    public SwitchRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor, with the arguments in a different order. Only
     * type selects the branch in run().
     */
    public SwitchRunnable(Object payload, Object target, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    // Runs the wrapped task, then always lets the owner continue under its lock.
    private void runAndRelease() {
        // The finally block makes a() run under lock F even when the wrapped task throws. The
        // exception still propagates afterwards.
        try {
            ((Runnable) this.payload).run();
        } finally {
            synchronized (((p_2) this.target).F) {
                ((p_2) this.target).a();
            }
        }
    }


    @Override
    public final void run() {
        int kind = this.type;
        // Counts tasks run by the default branch only. Every other branch ignores it.
        int i = 0;
        switch (kind) {
            case 0 : {
                this.runAndRelease();
                return;
            }
            case 1 : {
                q7.w_2 connection = (q7.w_2) this.payload;
                // With no record for connection.b, nothing is done, whatever the result.
                q7.u_2 clientRecord = (q7.u_2) connection.H.L.get(connection.b);
                if(clientRecord != null) {
                    p7.b_2 result = (p7.b_2) this.target;
                    // Only result code 0 goes on to connect. Any other result is passed to the
                    // record unchanged.
                    if(result.b == 0) {
                        ((q7.w_2) this.payload).G = true;
                        if((((q7.w_2) this.payload).a.o())) {
                            q7.w_2.b((q7.w_2) this.payload);
                        }
                        else {

                            try {
                                com.google.android.gms.common.api.c_2 client = ((q7.w_2) this.payload).a;
                                client.l(null, client.d());
                            }
                            catch(SecurityException e) {
                                // A SecurityException is reported to the record as a new result
                                // with code 10, after e(...) is called on the client.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((q7.w_2) this.payload).a.e("Failed to get service from broker.");
                                clientRecord.w(new p7.b_2(10), null);
                            }

                        }
                    }
                    else {
                        clientRecord.w(result, null);
                    }
                }
                return;
            }
            case 2 : {
                ((w1_2) this.target).d();
                // When t1_2.B() is true, this same runnable is posted again through b().t instead
                // of running here.
                if(t1_2.B()) {
                    ((w1_2) this.target).b().t(this);
                }
                else {
                    // c is cleared before c() is called, and c() runs only if c was non-zero. A
                    // repeat run that finds c already 0 does nothing.
                    boolean wasPending = ((k8.n_2) this.payload).c != 0L;
                    ((k8.n_2) this.payload).c = 0L;
                    if(wasPending) {
                        ((k8.n_2) this.payload).c();
                    }
                }
                return;
            }
            case 3 : {
                m1_2 core = (m1_2) this.payload;
                g2_2 initData = (g2_2) this.target;
                j1_2 worker = core.L;
                m1_2.j(worker);
                worker.k();
                k8.r_2 coreComponent = new k8.r_2(core);
                coreComponent.a.k();
                coreComponent.m();
                core.X = coreComponent;
                long startTime = initData.f;
                h0_2 appInfo = new h0_2(core);
                appInfo.a.k();
                appInfo.Q = 0L;
                appInfo.R = null;
                appInfo.J = startTime;
                appInfo.p();
                core.Y = appInfo;
                k0_2 auxComponent = new k0_2(core);
                auxComponent.p();
                core.V = auxComponent;
                e3_2 serviceClient = new e3_2(core);
                serviceClient.p();
                core.W = serviceClient;
                m4_2 utils = core.N;
                // Each component may be initialised only once. The b flag marks that, and i0
                // counts each success so the total can be compared with g0 below.
                if(utils.b) {
                    throw new IllegalStateException("Can\'t initialize twice");
                }
                utils.e0();
                utils.a.i0.incrementAndGet();
                utils.b = true;
                y0_2 prefs = core.J;
                if(prefs.b) {
                    throw new IllegalStateException("Can\'t initialize twice");
                }
                prefs.r();
                prefs.a.i0.incrementAndGet();
                prefs.b = true;
                h0_2 registeredAppInfo = core.Y;
                if(registeredAppInfo.b) {
                    throw new IllegalStateException("Can\'t initialize twice");
                }
                registeredAppInfo.u();
                registeredAppInfo.a.i0.incrementAndGet();
                registeredAppInfo.b = true;
                m0_2 logger = core.K;
                m1_2.j(logger);
                Long version = 95001L;
                o0_2 infoLog = logger.N;
                infoLog.e("App measurement initialized, version", version);
                m1_2.j(logger);
                infoLog.d("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appInfo.r();
                if(TextUtils.isEmpty(core.b)) {
                    if(utils.o0(appId, core.I.c)) {
                        m1_2.j(logger);
                        infoLog.d("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        m1_2.j(logger);
                        infoLog.d("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId);

                    }
                }
                m1_2.j(logger);
                logger.O.d("Debug-level message logging enabled");
                int expected = core.g0;
                AtomicInteger initializedCount = core.i0;
                // A count mismatch is only logged. Z is set to true regardless.
                if(expected != initializedCount.get()) {
                    m1_2.j(logger);
                    logger.H.c(core.g0, initializedCount.get(), "Not all components initialized");
                }
                core.Z = true;
                m1_2 measurement = (m1_2) this.payload;
                b1_2 initParams = initData.g;
                j1_2 appWorker = measurement.L;
                m1_2.j(appWorker);
                appWorker.k();
                fa_2.a();
                f0_2 receiverFlag = k8.x_2.B0;
                k8.f_2 config = measurement.I;
                boolean receiverEnabled = config.x(null, receiverFlag);
                m4_2 appUtils = measurement.N;
                // Receiver registration here and the thread started near the end both depend on
                // flag B0 and on t0() returning 1.
                if(receiverEnabled) {
                    m1_2.h(appUtils);
                    appUtils.k();
                    if(appUtils.t0() == 1L) {
                        appUtils.k();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        m1_2 owner = appUtils.a;
                        f.w_2 receiver = new f.w_2(owner);
                        j1.h_2.b(owner.a, receiver, filter);
                        appUtils.c().O.d("Registered app receiver");
                    }
                }
                y0_2 appPrefs = measurement.J;
                m1_2.h(appPrefs);
                z1_2 consent = appPrefs.w();
                d8_2.a();
                f0_2 consentFlag = k8.x_2.V0;
                boolean consentFlagEnabled = config.x(null, consentFlag);
                long firstOpenTime = measurement.j0;
                i2 frontend = measurement.R;
                int consentSource = consent.b;
                z1_2 defaultConsent;
                // Both branches apply the same priority. First come the two default_allow keys at
                // source -10, when either is set and p(-10) passes. Next, with a non-empty s().s()
                // and a stored source of 0, 10, 30 or 40, an empty consent at -10 is applied at
                // once and nothing else is used. Last comes consent parsed from the launch bundle.
                // The flag only selects how the keys are read: u() returns b2_2 with
                // UNINITIALIZED, w() returns a nullable Boolean.
                if(consentFlagEnabled) {
                    b2_2 adStorage = config.u("google_analytics_default_allow_ad_storage");
                    b2_2 analyticsStorage = config.u("google_analytics_default_allow_analytics_storage");
                    b2_2 uninitialized = b2_2.UNINITIALIZED;
                    if((adStorage != uninitialized || analyticsStorage != uninitialized) && appPrefs.p(-10)) {
                        defaultConsent = z1_2.f(adStorage, analyticsStorage);
                    }
                    else if(!TextUtils.isEmpty(measurement.s().s())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        m1_2.g(frontend);
                        frontend.C(new z1_2(null, null, -10), firstOpenTime, false);
                        defaultConsent = null;
                    }
                    else {
                        Bundle bundle;
                        // If this whole condition is false, every operand has run, including the
                        // assignment, so Java treats defaultConsent as definitely assigned. The
                        // assignment must therefore stay after the null checks and before u().
                        // Bundle consent at source 30 is used only when s().s() is empty, the
                        // bundle exists, p(30) passes and u() is true.
                        if(!TextUtils.isEmpty(measurement.s().s()) || initParams == null || (bundle = initParams.I) == null || !appPrefs.p(30)
                                || !(defaultConsent = z1_2.c(30, bundle)).u()) {
                            defaultConsent = null;
                        }
                    }
                }
                else {
                    Boolean adStorageAllowed = config.w("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = config.w("google_analytics_default_allow_analytics_storage");
                    if((adStorageAllowed != null || analyticsStorageAllowed != null) && appPrefs.p(-10)) {
                        defaultConsent = new z1_2(adStorageAllowed, analyticsStorageAllowed, -10);
                    }
                    else if(!TextUtils.isEmpty(measurement.s().s())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        m1_2.g(frontend);
                        frontend.C(new z1_2(null, null, -10), firstOpenTime, false);
                        defaultConsent = null;
                    }
                    else {
                        Bundle bundle;
                        if(!TextUtils.isEmpty(measurement.s().s()) || initParams == null || (bundle = initParams.I) == null || !appPrefs.p(30)
                                || !(defaultConsent = z1_2.c(30, bundle)).u()) {
                            defaultConsent = null;
                        }
                    }
                }

                // An applied default replaces the consent read from preferences, so B() below
                // receives the default.
                if(defaultConsent != null) {
                    m1_2.g(frontend);
                    frontend.C(defaultConsent, firstOpenTime, config.x(null, k8.x_2.Y0));
                    consent = defaultConsent;
                }

                m1_2.g(frontend);
                frontend.B(consent);
                appPrefs.k();
                int dmaSource = k8.p_2.c(appPrefs.u().getString("dma_consent_settings", null)).a;
                d8_2.a();
                // A default from the ad_user_data key breaks out of this block early. The
                // empty-settings and bundle fallbacks run only when no such default was applied,
                // and z1_2.i must accept source -10 against the stored dmaSource.
                dmaBlock: {
                    if(config.x(null, consentFlag)) {
                        b2_2 adUserData = config.u("google_analytics_default_allow_ad_user_data");
                        if((adUserData != b2_2.UNINITIALIZED) && z1_2.i(-10, dmaSource)) {
                            m1_2.g(frontend);
                            frontend.A(k8.p_2.d(adUserData), config.x(null, k8.x_2.Y0));
                            break dmaBlock;
                        }
                    }
                    else {
                        Boolean adUserDataAllowed = config.w("google_analytics_default_allow_ad_user_data");
                        if(adUserDataAllowed != null && z1_2.i(-10, dmaSource)) {
                            m1_2.g(frontend);
                            frontend.A(new k8.p_2(adUserDataAllowed, -10, null, null), config.x(null, k8.x_2.Y0));
                            break dmaBlock;
                        }
                    }
                    if(!TextUtils.isEmpty(measurement.s().s()) && (dmaSource == 0 || dmaSource == 30)) {
                        m1_2.g(frontend);
                        frontend.A(new k8.p_2(((Boolean)null), -10, ((Boolean)null), ((String)null)), config.x(null, k8.x_2.Y0));
                    }
                    else {
                        if(TextUtils.isEmpty(measurement.s().s()) && initParams != null) {
                            Bundle bundle = initParams.I;
                            if(bundle != null && z1_2.i(30, dmaSource)) {
                                k8.p_2 dmaSettings = k8.p_2.b(30, bundle);
                                if(dmaSettings.f()) {
                                    m1_2.g(frontend);
                                    frontend.A(dmaSettings, config.x(null, k8.x_2.Y0));
                                }
                            }
                        }
                        if(TextUtils.isEmpty(measurement.s().s()) && initParams != null) {
                            Bundle bundle = initParams.I;
                            // The bundle's personalised-ads value is written only while P holds
                            // nothing, so it never overwrites an earlier value.
                            if(bundle != null && appPrefs.P.c() == null) {
                                Boolean personalizedAds = k8.p_2.a(bundle);
                                if(personalizedAds != null) {
                                    m1_2.g(frontend);
                                    String personalizedAdsValue = personalizedAds.toString();
                                    frontend.z(initParams.G, "allow_personalized_ads", personalizedAdsValue, false);
                                }
                            }
                        }
                    }
                }

                ((ua_2)ra_2.b.get()).getClass();
                boolean tcfFlagEnabled = config.x(null, k8.x_2.S0);
                m0_2 appLogger = measurement.K;
                if(tcfFlagEnabled) {
                    Boolean tcfEnabled = config.w("google_analytics_tcf_data_enabled");
                    // A missing tcf key counts as enabled. Only an explicit false leaves the
                    // client off.
                    if(tcfEnabled == null || tcfEnabled) {
                        m1_2.j(appLogger);
                        appLogger.O.d("TCF client enabled.");
                        m1_2.g(frontend);
                        frontend.k();
                        frontend.c().O.d("Register tcfPrefChangeListener.");
                        // The listener is created once and kept in U. Android's SharedPreferences
                        // keeps change listeners only by weak reference, so this field is what
                        // keeps the registration alive.
                        if(frontend.U == null) {
                            m1_2 frontendOwner = frontend.a;
                            frontend.V = new o2_2(frontend, frontendOwner, 0);
                            l2_2 listener = new l2_2();
                            listener.a = frontend;
                            frontend.U = listener;
                        }

                        frontend.i().t().registerOnSharedPreferenceChangeListener(frontend.U);
                        m1_2.g(frontend);
                        frontend.K();
                    }
                }

                z0_2 firstOpen = appPrefs.I;
                // First-open time is stored only while it is still 0, so later starts keep the
                // first value.
                if(firstOpen.a() == 0L) {
                    m1_2.j(appLogger);
                    Long firstOpenBoxed = firstOpenTime;
                    appLogger.P.e("Persisting first open", firstOpenBoxed);
                    firstOpen.b(firstOpenTime);
                }

                m1_2.g(frontend);
                f2_2 consentState = frontend.R;
                if(consentState.c() && consentState.d()) {
                    y0_2 statePrefs = consentState.a.J;
                    m1_2.h(statePrefs);
                    statePrefs.Z.d(null);
                }

                uploadBlock: {
                    if(!measurement.n()) {
                        if(measurement.l()) {
                            m1_2.h(appUtils);
                            if(!appUtils.p0("android.permission.INTERNET")) {
                                m1_2.j(appLogger);
                                appLogger.v().d("App is missing INTERNET permission");
                            }

                            if(!appUtils.p0("android.permission.ACCESS_NETWORK_STATE")) {
                                m1_2.j(appLogger);
                                appLogger.v().d("App is missing ACCESS_NETWORK_STATE permission");
                            }

                            Context context = measurement.a;
                            if(!w7.b_2.a(context).d() && !config.B()) {
                                if(!m4_2.S(context)) {
                                    m1_2.j(appLogger);
                                    appLogger.v().d("AppMeasurementReceiver not registered/enabled");
                                }

                                if(!m4_2.d0(context)) {
                                    m1_2.j(appLogger);
                                    appLogger.v().d("AppMeasurementService not registered/enabled");
                                }
                            }

                            m1_2.j(appLogger);
                            appLogger.v().d("Uploading is not possible. App measurement disabled");
                        }
                    }
                    else {
                        boolean empty = TextUtils.isEmpty(measurement.s().s());
                        coil.disk.d_2 idPref = appPrefs.J;
                        // The block is skipped when both s().s() and O are empty. In that case the
                        // stored ids are neither compared nor rewritten.
                        gmpIdBlock: {
                            if(empty) {
                                h0_2 idInfo = measurement.s();
                                idInfo.o();
                                if(TextUtils.isEmpty(idInfo.O)) {
                                    break gmpIdBlock;
                                }
                            }

                            measurement.x();
                            String gmpAppId = measurement.s().s();
                            appPrefs.k();
                            String string = appPrefs.u().getString("gmp_app_id", null);
                            h0_2 idInfo = measurement.s();
                            idInfo.o();
                            String admobAppId = idInfo.O;
                            appPrefs.k();
                            // Y compares the current ids with the stored ones. On a change, stored
                            // state is reset, first open is rewritten with this run's time, and
                            // idPref is cleared.
                            if(m4_2.Y(gmpAppId, string, admobAppId, appPrefs.u().getString("admob_app_id", null))) {
                                m1_2.j(appLogger);
                                appLogger.N.d("Rechecking which service to use due to a GMP App Id change");
                                appPrefs.y();
                                measurement.t().t();
                                measurement.W.x();
                                measurement.W.w();
                                firstOpen.b(firstOpenTime);
                                idPref.d(null);
                            }

                            // Both ids are rewritten on every start that reaches here, so the next
                            // comparison is against this run's values. apply() writes
                            // asynchronously.
                            String newGmpAppId = measurement.s().s();
                            appPrefs.k();
                            SharedPreferences.Editor editor = appPrefs.u().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            h0_2 currentIdInfo = measurement.s();
                            currentIdInfo.o();
                            String newAdmobAppId = currentIdInfo.O;
                            appPrefs.k();
                            SharedPreferences.Editor editor2 = appPrefs.u().edit();
                            editor2.putString("admob_app_id", newAdmobAppId);
                            editor2.apply();
                        }

                        // Without analytics storage granted, the value in idPref is cleared before
                        // it is passed to O.
                        if(!appPrefs.w().j(y1_2.ANALYTICS_STORAGE)) {
                            idPref.d(null);
                        }

                        m1_2.g(frontend);
                        frontend.O(idPref.c());
                        m1_2.h(appUtils);
                        try {
                            // This only probes for the class. When the class is absent, a stored
                            // rollouts value is cleared.
                            appUtils.a.a.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        }
                        catch(ClassNotFoundException e) {
                            coil.disk.d_2 rolloutsPref = appPrefs.Y;
                            if(!TextUtils.isEmpty(rolloutsPref.c())) {
                                m1_2.j(appLogger);
                                appLogger.z().d("Remote config removed with active feature rollouts");
                                rolloutsPref.d(null);
                            }
                        }

                        // With both ids empty, the session, service and metadata steps are
                        // skipped. The steps after the block still run.
                        if(TextUtils.isEmpty(measurement.s().s())) {
                            h0_2 idInfo = measurement.s();
                            idInfo.o();
                            if(TextUtils.isEmpty(idInfo.O)) {
                                break uploadBlock;
                            }
                        }

                        boolean collectionEnabled = measurement.l();
                        SharedPreferences sharedPrefs = appPrefs.c;
                        // Collection state is written only when no deferred_analytics_collection
                        // key exists and the deactivated key is not true.
                        if((sharedPrefs == null) || !sharedPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.w("firebase_analytics_collection_deactivated");
                            if(deactivated == null || !deactivated) {
                                appPrefs.s(!collectionEnabled);
                            }
                        }

                        if(collectionEnabled) {
                            m1_2.g(frontend);
                            frontend.H();
                        }

                        r3_2 sessionComponent = measurement.M;
                        m1_2.g(sessionComponent);
                        sessionComponent.G.R();
                        measurement.w().s(new AtomicReference<>());
                        e3_2 client = measurement.w();
                        Bundle bundle = appPrefs.b0.i();
                        client.k();
                        client.o();
                        z3_2 metadata = client.E(false);
                        client.r(new h3_2(client, metadata, bundle));
                    }
                }

                fa_2.a();
                if(config.x(null, k8.x_2.B0)) {
                    m1_2.h(appUtils);
                    appUtils.k();
                    if(appUtils.t0() == 1L) {
                        m1_2.g(frontend);
                        o1_2 task = new o1_2(frontend, 0);
                        new Thread(task).start();
                    }
                }

                // Runs on every path through this branch, including early exits from uploadBlock.
                appPrefs.R.a(true);
                return;
            }
            case 4 : {
                Object launchData = this.target;
                e3_2 client = (e3_2) this.payload;
                g0_2 service = client.F;
                // Without a bound service, the launch data is dropped with only a log line.
                if(service == null) {
                    client.c().H.d("Discarding data. Failed to send app launch");
                } else {
                    try {
                        // A RemoteException from any step here is logged, and the remaining steps
                        // are skipped.
                        w7.a_2.p0(((z3_2) launchData));
                        service.i(((z3_2) launchData));
                        ((e3_2) this.payload).a.t().u();
                        ((e3_2) this.payload).u(service, null, ((z3_2) launchData));
                        ((e3_2) this.payload).D();
                    } catch(RemoteException e) {
                        ((e3_2) this.payload).c().H.e("Failed to send app launch to the service", e);
                    }
                }

                return;
            }
            case 5 : {
                Object clientObject = this.payload;
                e3_2 client = (e3_2) clientObject;
                g0_2 service = client.F;
                if(service == null) {
                    client.c().H.d("Failed to send current screen to service");
                }
                else {
                    try {
                        Object screen = this.target;
                        // A null screen is sent as 0 with two nulls, still with the package name.
                        if(((a3_2) screen) == null) {
                            service.y(0L, null, null, ((e3_2) clientObject).a.a.getPackageName());
                        }
                        else {
                            service.y(((a3_2) screen).c, ((a3_2) screen).a, ((a3_2) screen).b, ((e3_2) clientObject).a.a.getPackageName());
                        }

                        ((e3_2) this.payload).D();
                    }
                    catch(RemoteException e) {
                        ((e3_2) this.payload).c().H.e("Failed to send current screen to the service", e);
                    }
                }

                return;
            }
            case 6 : {
                // Under the l3 lock, a is reset first. The service is stored in F, and D() and C()
                // run, only when y() is false.
                synchronized(((l3) this.payload)) {
                    ((l3) this.payload).a = false;
                    if(!((l3) this.payload).c.y()) {
                        ((l3) this.payload).c.c().O.d("Connected to remote service");
                        e3_2 client = ((l3) this.payload).c;
                        g0_2 service = (g0_2) this.target;
                        client.k();
                        w7.a_2.p0(service);
                        client.F = service;
                        client.D();
                        client.C();
                    }
                }

                return;
            }
            case 7 : {
                // target must be an n8.r_2. When its d flag is set, the continuation is not run
                // and F.n() is called instead.
                if(((n8.r_2) (n8.i_2) this.target).d) {
                    ((n8.n_2) this.payload).F.n();
                }
                else {
                    Object result;
                    try {
                        result = ((n8.n_2) this.payload).c.d(((n8.i_2) this.target));
                    }
                    catch(n8.g_2 wrapped) {
                        if(wrapped.getCause() instanceof Exception) {
                            ((n8.n_2) this.payload).F.l(((Exception) wrapped.getCause()));
                            return;
                        }

                        ((n8.n_2) this.payload).F.l(wrapped);
                        return;
                    }
                    catch(Exception e) {
                        ((n8.n_2) this.payload).F.l(e);
                        return;
                    }

                    ((n8.n_2) this.payload).F.m(result);
                }

                return;
            }
            case 8 : {
                n8.i_2 nextTask;
                try {
                    nextTask = (n8.i_2) ((n8.n_2) this.payload).c.d(((n8.i_2) this.target));
                }
                catch(n8.g_2 wrapped) {
                    if(wrapped.getCause() instanceof Exception) {
                        ((n8.n_2) this.payload).F.l(((Exception) wrapped.getCause()));
                        return;
                    }

                    ((n8.n_2) this.payload).F.l(wrapped);
                    return;
                }
                catch(Exception e) {
                    ((n8.n_2) this.payload).F.l(e);
                    return;
                }

                // A null continuation result fails with a NullPointerException. Otherwise payload
                // is attached as all three listeners on executor k_2.b.
                if(nextTask == null) {
                    ((n8.n_2) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                }
                else {
                    n8.n_2 continuation = (n8.n_2) this.payload;
                    n8.q executor = n8.k_2.b;
                    nextTask.c(executor, continuation);
                    nextTask.b(executor, ((n8.n_2) this.payload));
                    nextTask.a(executor, ((n8.n_2) this.payload));
                }

                return;
            }
            case 9 : {
                // The listener is read and called while holding lock c. A null listener means
                // nothing happens.
                synchronized(((n8.o_2) this.payload).c) {
                    Object listener = ((n8.o_2) this.payload).F;
                    if(((n8.d_2) listener) != null) {
                        ((n8.d_2) listener).a(((n8.i_2) this.target));
                    }
                }

                return;
            }
            case 10 : {
                synchronized(((n8.o_2) this.payload).c) {
                    Object listener = ((n8.o_2) this.payload).F;
                    if(((n8.e_2) listener) != null) {
                        n8.e_2 failureListener = (n8.e_2) listener;
                        Exception failure = ((n8.i_2) this.target).f();
                        // p0 is applied to the failure before it reaches the listener.
                        w7.a_2.p0(failure);
                        failureListener.onFailure(failure);
                    }
                }

                return;
            }
            case 11 : {
                synchronized(((n8.o_2) this.payload).c) {
                    Object listener = ((n8.o_2) this.payload).F;
                    if(((n8.f_2) listener) != null) {
                        ((n8.f_2) listener).onSuccess(((n8.i_2) this.target).g());
                    }
                }

                return;
            }
            case 12 : {
                n8.r_2 nextTask;
                // CancellationException is a RuntimeException, so its catch must stay before the
                // Exception catch. It calls a() rather than onFailure.
                try {
                    nextTask = ((n8.h_2) ((n8.o_2) this.payload).c).h(((n8.i_2) this.target).g());
                }
                catch(n8.g_2 wrapped) {
                    if(wrapped.getCause() instanceof Exception) {
                        ((n8.o_2) this.payload).onFailure(((Exception) wrapped.getCause()));
                        return;
                    }

                    ((n8.o_2) this.payload).onFailure(wrapped);
                    return;
                }
                catch(CancellationException e) {
                    ((n8.o_2) this.payload).a();
                    return;
                }
                catch(Exception e) {
                    ((n8.o_2) this.payload).onFailure(e);
                    return;
                }

                // A null continuation result fails the payload. Otherwise payload is attached as
                // all three listeners on executor k_2.b.
                if(nextTask == null) {
                    ((n8.o_2) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                }
                else {
                    n8.o_2 continuation = (n8.o_2) this.payload;
                    n8.q executor = n8.k_2.b;
                    nextTask.c(executor, continuation);
                    nextTask.b(executor, ((n8.o_2) this.payload));
                    nextTask.a(executor, ((n8.o_2) this.payload));
                }

                return;
            }
            case 13 : {
                Object task = this.target;
                // Errors and other non-Exception Throwables are wrapped in a RuntimeException, so
                // l always receives an Exception.
                try {
                    ((n8.r_2) task).m(((Callable) this.payload).call());
                }
                catch(Exception e) {
                    ((n8.r_2) task).l(e);
                }
                catch(Throwable t) {
                    ((n8.r_2) task).l(new RuntimeException(t));
                }

                return;
            }
            case 14 : {
                aa.u_2.a(((aa.u_2) this.payload), ((p6.b_2) this.target));
                return;
            }
            case 15 : {
                ((kotlinx.coroutines.g_2) this.target).e(((kotlinx.coroutines.android.c_2) this.payload), a0_2.a);
                return;
            }
            default : {
                // Runs queued tasks in a row; after 16 it hands itself back to the dispatcher if it asks to.
                kotlinx.coroutines.internal.j_2 dispatcher;
                // A Throwable from one task goes to the handler and the loop carries on, so a
                // failing task never drops the tasks queued behind it.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    }
                    catch(Throwable t) {
                        g0.c_2.K4(kotlin.coroutines.n_2.a, t);
                    }

                    dispatcher = (kotlinx.coroutines.internal.j_2) this.target;
                    AtomicIntegerFieldUpdater updater = kotlinx.coroutines.internal.j_2.J;
                    // W0 supplies the next task. Null means the queue is drained, and the loop
                    // returns without handing itself back.
                    Runnable runnable = dispatcher.W0();
                    if(runnable == null) {
                        return;
                    }

                    // The next task is stored in payload, so an instance handed back through S0
                    // resumes from it.
                    this.payload = runnable;

                } while (++i < 16 || !dispatcher.c.U0(dispatcher));

                // Reached only after at least 16 tasks have run and U0 returned true. Because of
                // the short-circuit in the loop test, U0 is never asked during the first 15 tasks.
                // For example, with 20 queued tasks it is first asked after the 16th. This
                // instance is then handed to S0 with its current payload instead of looping on.
                dispatcher.c.S0(dispatcher, this);
                return;
            }
        }
    }

}
