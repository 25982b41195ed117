// Stand-in for the IO utils copy used by billing.task.TaskRunnable case 1: copies a stream.
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static long copy(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        for (int n; (n = in.read(buffer)) != -1; total += n) {
            out.write(buffer, 0, n);
        }
        if (closeStreams) {
            in.close();
            out.close();
        }
        return total;
    }
}
