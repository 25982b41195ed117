/*
 * Operations offered to callers: logging events, setting the user id, measurement state and
 * conditional properties, reading user properties, screen and app identifiers, and generating ids.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {

    long generateId();

    void setUserId(String value);

    int getMaxUserProperties(String origin);

    void logEvent(String origin, String name, Bundle params);

    List getConditionalUserProperties(String origin, String propertyName);

    Map getUserProperties(String origin, String propertyName, boolean includeInternal);

    String getCurrentScreenName();

    void setMeasurementEnabled(String value);

    String getGmpAppId();

    String getCurrentScreenClass();

    void setConditionalUserProperty(Bundle bundle);

    void logEventInternal(String origin, String name, Bundle params);

    String getInstanceId();
}
