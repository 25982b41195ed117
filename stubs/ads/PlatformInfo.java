// Stand-in for the ads SDK's platform info: only what billing.task.TaskRunnable case 2 reads.
package ads;

public class PlatformInfo {
    public static int VERSION;
}
