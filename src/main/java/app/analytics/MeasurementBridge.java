package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {

    long generateId();

    void setUserId(String value);

    int getMaxUserProperties(String value);

    void logEvent(String first, String second, Bundle bundle);

    List getConditionalUserProperties(String first, String second);

    Map getUserProperties(String first, String second, boolean flag);

    String getCurrentScreenName();

    void setMeasurementEnabled(String value);

    String getGmpAppId();

    String getCurrentScreenClass();

    void setConditionalUserProperty(Bundle bundle);

    void logEventInternal(String first, String second, Bundle bundle);

    String getInstanceId();
}
