// Stand-in for the measurement worker executor type (zzga as seen by components); no members are called.
package executor;

public interface AppExecutor {
}
