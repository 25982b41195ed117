package app.analytics;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface AppMeasurementBinder extends IInterface {
    void logEventOrigin(long timestamp, String name, String origin, String appId);

    void logEvent(zzau event,zzp appInfo);

    void setUserProperty(zzku property,zzp appInfo);

    void setConditionalUserProperty(zzab conditionalUserProperty,zzp appInfo);

    List getUserProperties(String origin, String name,boolean includeInternal,zzp appInfo);

    List getUserPropertiesByOrigin(String appId, String origin, String name,boolean includeInternal);

    List getConditionalUserPropertiesFor(String origin, String name,zzp appInfo);

    List getConditionalUserProperties(String appId, String origin, String name);

    String getAppInstanceId(zzp appInfo);

    void setRemoteConfig(zzp appInfo);

    void onAppResume(zzp appInfo);

    byte[] bundleEventForUpload(zzau event, String appId);

    void resetAnalyticsData(zzp appInfo);

    void deleteAppData(zzp appInfo);

    void setDefaultEventParameters(Bundle bundle,zzp appInfo);

}
