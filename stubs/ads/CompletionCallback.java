// Stand-in for the ads SDK's completion callback: only what billing.task.NotifyCompleteRunnable calls.
package ads;

import android.os.RemoteException;

import java.util.List;

public interface CompletionCallback {
    void onComplete(List list) throws RemoteException;
}
