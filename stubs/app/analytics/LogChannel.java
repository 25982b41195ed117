// Stand-in for a measurement log channel (zzer): records each message with its arguments.
package app.analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LogChannel {
    public final List<String> messages = new ArrayList<>();

    public void log(String message, Object... args) {
        messages.add(args.length == 0 ? message : message + " " + Arrays.toString(args));
    }
}
