/*
 * Base for components that initialize once and report to shared MeasurementApp counters:
 * construction increments componentCount, and each completed initialization increments
 * initializedCount.
 */
package app.analytics;

public abstract class InitializableComponent extends ServiceBase{
    public boolean initialized;

    public InitializableComponent(MeasurementApp app) {
        super(app);
        app.componentCount++;
    }

    public abstract boolean onInitializeImpl();

    public void onInitialize() {
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // onInitialize runs before the flag is set, so if it throws, the component stays
            // uninitialized and initialize may be called again.
            this.onInitialize();
            this.app.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void tryInitialize() {
        if (!this.initialized) {
            // The component counts as initialized only when onInitializeImpl returns false; a true
            // result leaves it uncounted and uninitialized, so a later call runs it again.
            if (!this.onInitializeImpl()) {
                this.app.initializedCount.incrementAndGet();
                this.initialized = true;

            }
        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }



    public final boolean isInitialized() {
        return this.initialized;
    }



}
