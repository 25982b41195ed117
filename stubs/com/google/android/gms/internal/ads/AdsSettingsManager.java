// Stand-in for the Mobile Ads SDK's MobileAdsSettingManager: init state; no SDK service is ever connected.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.dynamic.ObjectWrapper;

public class AdsSettingsManager {
    private static AdsSettingsManager instance;
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public Service service;
    public Object configuration;
    public InitializationStatus status;

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null)
            instance = new AdsSettingsManager();
        return instance;
    }

    public InitializationStatus getStatus() {
        return status;
    }

    // No ads SDK service exists here: service stays null.
    public void connect(Context context) {
    }

    public String getVersionString() {
        return "";
    }

    public interface Service {
        void setInitListener(InitListenerStub listener);

        void setAdapterCreator(AdapterCreator creator);

        void initialize();

        void attach(Object object, ObjectWrapper<?> wrapper);
    }
}
