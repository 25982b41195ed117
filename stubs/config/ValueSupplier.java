// Stand-in for the measurement flag supplier interface.
package config;

public interface ValueSupplier {
    Object getRuntimeVersion();
}
