// Stand-in for the measurement data helper: records session start and stop calls.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {
    public final List<String> calls = new ArrayList<>();

    public void startSession() { calls.add("start"); }

    public void stopSession() { calls.add("stop"); }
}
