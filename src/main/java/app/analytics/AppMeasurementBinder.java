/*
 * Binder interface for calls into a remote measurement process, so every method can throw
 * RemoteException when the cross-process call fails. Most methods identify the calling app with an
 * appInfo object. Others take plain appId and origin strings. List results are raw Lists whose
 * element type the interface does not fix.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface AppMeasurementBinder extends IInterface {
    void logEventOrigin(long timestamp, String name, String origin, String appId) throws RemoteException;

    void logEvent(zzau event,zzp appInfo) throws RemoteException;

    void setUserProperty(zzku property,zzp appInfo) throws RemoteException;

    void setConditionalUserProperty(zzab conditionalUserProperty,zzp appInfo) throws RemoteException;

    /**
     * Takes appInfo and passes includeInternal through; the ByOrigin variant below takes an
     * explicit appId instead of appInfo.
     */
    List getUserProperties(String origin, String name,boolean includeInternal,zzp appInfo) throws RemoteException;

    List getUserPropertiesByOrigin(String appId, String origin, String name,boolean includeInternal) throws RemoteException;

    List getConditionalUserPropertiesFor(String origin, String name,zzp appInfo) throws RemoteException;

    List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    String getAppInstanceId(zzp appInfo) throws RemoteException;

    void setRemoteConfig(zzp appInfo) throws RemoteException;

    void onAppResume(zzp appInfo) throws RemoteException;

    /**
     * Returns the bytes produced on the remote side for the given event and appId.
     */
    byte[] bundleEventForUpload(zzau event, String appId) throws RemoteException;

    void resetAnalyticsData(zzp appInfo) throws RemoteException;

    void deleteAppData(zzp appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle,zzp appInfo) throws RemoteException;

}
