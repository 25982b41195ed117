/*
 * Applies an activity resume at a captured time on the tracker's worker thread. It checks the
 * thread and readiness, then restarts the engagement timer when session tracking is on or the app
 * is marked backgrounded. Next it removes any pending callback and clears the backgrounded flag.
 * If the app is enabled, it finally asks the session manager to check the session at the current
 * clock time.
 */
package app.analytics;

public final class ActivityResumeTask implements Runnable {
    public final ActivityLifecycleTracker owner;
    public final long time;

    public ActivityResumeTask(ActivityLifecycleTracker owner,long time){
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker owner = this.owner;
        long time = this.time;
        owner.checkOnWorkerThread();
        owner.checkReady();
        owner.app.getLogger().verbose.log("Activity resumed, time", time);
        // The backgrounded flag is read here before it is cleared below, so a resume after
        // backgrounding resets the timer even with session tracking off.
        if (owner.app.config.isSessionTrackingEnabled() || owner.app.getStorage().appBackgrounded.get()) {
            EngagementTimer engagementTimer = owner.engagementTimer;
            engagementTimer.tracker.checkOnWorkerThread();
            engagementTimer.task.cancel();
            // Start and last times both become the resume time, so engagement is measured again
            // from zero.
            engagementTimer.startTime = time;
            engagementTimer.lastTime = time;
        }
        CallbackHolder callbackHolder = owner.callbackHolder;
        ((ActivityLifecycleTracker) callbackHolder.owner).checkOnWorkerThread();
        PendingCallback pendingCallback = (PendingCallback) callbackHolder.pending;
        if (pendingCallback != null) {
            ((ActivityLifecycleTracker) callbackHolder.owner).handler.removeCallbacks(pendingCallback);
        }
        ((ActivityLifecycleTracker) callbackHolder.owner).app.getStorage().appBackgrounded.set(false);
        SessionManager sessionManager = owner.sessionManager;
        sessionManager.tracker.checkOnWorkerThread();
        if (sessionManager.tracker.app.isEnabled()) {
            // Uses the clock's current time, not the captured resume time.
            sessionManager.checkSession(sessionManager.tracker.app.clock.currentTimeMillis(), false);
        }
    }
}
