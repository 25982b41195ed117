/*
 * Routes a bound service's unbind and rebind notifications to the logger of the MeasurementApp
 * instance for the stored context. A null intent is logged as an error; otherwise the intent
 * action is logged verbosely.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;

/**
 * Logs rebind and unbind calls of a bound service.
 */
public final class ServiceLifecycleHelper {
    public final Context context;

    public ServiceLifecycleHelper(Context context){
        this.context = context;
    }

    /**
     * Returns true for both null and non-null intents; for Android's Service.onUnbind this asks
     * that onRebind be called when clients bind again.
     */
    public final boolean onUnbind(Intent intent){
        if (intent == null){
            getLogger().error.log("onUnbind called with null intent");
            return true;
        }else {
            String intentAction = intent.getAction();
            Logger logger = getLogger();
            logger.verbose.log("onUnbind called for intent. action", intentAction);

            return true;
        }
    }

    public final void onRebind(Intent intent){
        if (intent == null){
            getLogger().error.log("onRebind called with null intent");
        }else {
            String intentAction = intent.getAction();
            Logger logger = getLogger();
            logger.verbose.log("onRebind called. action", intentAction);
        }
    }

    /**
     * Looks up the app instance on every call, passing null for the other two arguments.
     */
    public final Logger getLogger(){
        return MeasurementApp.getInstance(context,
                null,null).getLogger();
    }
}
