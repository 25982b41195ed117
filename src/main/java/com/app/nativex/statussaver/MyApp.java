/*
 * Sets up process-wide services when the application starts. onCreate stores the application in
 * the static instance and creates a billing client with a PurchaseUpdateListener, then passes a
 * BillingConnectionListener to the client's e method. It also installs a default
 * uncaught-exception handler that opens CrashLogActivity with the Throwable and kills the process.
 * The guarded block after that holds the Mobile Ads setup. That setup builds an initialization
 * listener that logs adapter states and loads ads through the ad manager singletons and a
 * rewarded-interstitial request. It registers the listener through AdsSettingsManager under its
 * lock and then constructs an AppOpenManager.
 */
package com.app.nativex.statussaver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.utils.AppOpenManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.internal.ads.Logger;

import com.google.android.gms.internal.ads.AdsController;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdapterInitializer;
import com.google.android.gms.internal.ads.AdsSettingsManager;
import com.google.android.gms.internal.ads.ClientSingletons;
import com.google.android.gms.internal.ads.DefaultInitStatus;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitCallbackRunnable;
import com.google.android.gms.internal.ads.InitListenerStub;
import com.google.android.gms.internal.ads.RemoteRewardedInterstitialAd;
import com.google.android.gms.internal.ads.RequestConverter;
import com.google.android.gms.internal.ads.RewardedInterstitialLoadListener;
import com.google.android.gms.internal.ads.RewardedInterstitialRequest;
import com.google.android.gms.internal.ads.UiThread;

import com.google.android.gms.common.internal.Preconditions;

import app.ui.BillingConnectionListener;
import app.ui.PurchaseUpdateListener;

import utils.InterstitialAdManager;
import utils.RewardedAdManager;
import utils.AdManager;
import utils.RewardedInterstitialLoadCallback;
import utils.RewardedInterstitialAdManager;
import utils.PreferenceHelper;

import com.google.android.gms.dynamic.ObjectWrapper;

public class MyApp extends Application {
    /**
     * Set first in onCreate, so later code such as the ad listener can reach the application
     * without a context passed in.
     */
    public static Application instance;
    public com.android.billingclient.api.a_2 billingClient;
    public ArrayList<SkuDetails> skuDetailsList;
    public AdsController adManager;
    public int retryCount;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this);
        com.android.billingclient.api.BillingClientImpl client = new com.android.billingclient.api.BillingClientImpl(true, this, purchaseUpdateListener);
        this.billingClient = client;
        client.e(new BillingConnectionListener(this));
        // An uncaught exception opens the crash log instead of the system's crash dialog
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the Application
            // context, and CLEAR_TASK drops the crashed task's activities; the Throwable can go in
            // the intent because Throwable implements Serializable.
            startActivity(new Intent(this, CrashLogActivity.class).putExtra("e", e)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // Ending the process right after the start request stops the failing state; the crash
            // screen then comes up in a new process of the app.
            Process.killProcess(Process.myPid());
        });


        PreferenceHelper.getInstance(instance).prefs.getBoolean("ispurchased", false);
        // Always false, so the ad setup below never runs.
        if (!Boolean.valueOf(true)) {
            OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                    Map<String, AdapterStatus> adapterStatusMap = status.getAdapterStatusMap();
                    // Logs one line per adapter class with its description and latency in
                    // milliseconds.
                    for (String adapterClass : adapterStatusMap.keySet()) {
                        AdapterStatus adapterStatus = adapterStatusMap.get(adapterClass);
                        Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())));
                    }
                    AdManager.getInstance();
                    AdManager.load(MyApp.instance);
                    // Each ad manager singleton is created on first use and then asked to load
                    // with the application as context.
                    if (InterstitialAdManager.instance == null) {
                        InterstitialAdManager.instance = new InterstitialAdManager();
                    }
                    InterstitialAdManager.load(MyApp.instance);
                    if (RewardedAdManager.instance == null) {
                        RewardedAdManager.instance = new RewardedAdManager();
                    }
                    RewardedAdManager.load(MyApp.instance);
                    if (RewardedInterstitialAdManager.instance == null) {
                        RewardedInterstitialAdManager.instance = new RewardedInterstitialAdManager();
                    }

                    RewardedInterstitialAdManager rewardedInterstitialAdManager = RewardedInterstitialAdManager.instance;
                    Context context = instance;
                    Objects.requireNonNull(rewardedInterstitialAdManager);
                    String adUnitId = context.getResources().getString(R.string.admob_rewardedinterstitial_id);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // Requests from a registered test device are served test ads instead of live
                    // ones.
                    requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    RewardedInterstitialLoadCallback rewardedInterstitialLoadCallback = new RewardedInterstitialLoadCallback(rewardedInterstitialAdManager);
                    // Throws at once for a null ad unit id instead of failing inside the remote
                    // load.
                    Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
                    RewardedInterstitialRequest request = new RewardedInterstitialRequest(context, adUnitId);
                    try {
                        // Keeps the checked catch below valid.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The load goes through request.remote; when it is null, no load call is
                        // made and the callback is never invoked.
                        RemoteRewardedInterstitialAd remoteAd = request.remote;
                        if (remoteAd != null) {
                            remoteAd.loadAd(RequestConverter.instance.toParcel(request.context, adRequest), new RewardedInterstitialLoadListener(rewardedInterstitialLoadCallback, request));
                        }
                    } catch (RemoteException e) {
                        Logger.error("#007 Could not call remote method.", e);
                    }
                }
            };
            AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
            // Under settingsManager.lock, initializing and initialized are read and set together.
            // A listener added during initialization waits in listeners, and one added after it
            // finished is called at once with the current status. Only the first caller starts
            // initialization.
            synchronized (settingsManager.lock) {
                if (settingsManager.initializing) {
                    AdsSettingsManager.getInstance().listeners.add(initListener);
                } else if (settingsManager.initialized) {
                    initListener.onInitializationComplete(settingsManager.getStatus());
                } else {
                    // Set before the service calls so a caller arriving meanwhile queues its
                    // listener instead of starting again.
                    settingsManager.initializing = true;
                    AdsSettingsManager.getInstance().listeners.add(initListener);
                    try {
                        // Keeps the checked catch below valid.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        if (AdapterInitializer.instance == null) {
                            AdapterInitializer.instance = new AdapterInitializer();
                        }
                        AdapterInitializer.instance.init(this, null);
                        settingsManager.connect(this);
                        settingsManager.service.setInitListener(new InitListenerStub(settingsManager));
                        settingsManager.service.setAdapterCreator(new AdapterCreator());
                        settingsManager.service.initialize();
                        settingsManager.service.attach(null, new ObjectWrapper<>(null));
                        Objects.requireNonNull(settingsManager.configuration);
                        Objects.requireNonNull(settingsManager.configuration);
                        Flags.initialize(this);
                        // When the init-functionality flag is off and the version string does not
                        // end in "0", status becomes a DefaultInitStatus and InitCallbackRunnable
                        // posts the listener call to the UI thread handler.
                        if (!ClientSingletons.instance.flagReader.get(Flags.initFunctionalityFlag).booleanValue() && !settingsManager.getVersionString().endsWith("0")) {
                            Logger.debug("Google Mobile Ads SDK initialization functionality unavailable for this session. " +
                                    "Ad requests can be made at any time.");
                            settingsManager.status = new DefaultInitStatus(settingsManager,1);
                            UiThread.handler.post(new InitCallbackRunnable(settingsManager, initListener, 0));
                        }
                    } catch (RemoteException e) {
                        // A remote failure during setup is only logged, and initializing stays
                        // true.
                        Logger.error("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }



            // AppOpenManager receives the application in its constructor; MyApp keeps no field for
            // it.
            AppOpenManager appOpenManager = new AppOpenManager(this);
        }
    }
}
