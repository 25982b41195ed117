// Stand-in for Play services' IOUtils.copyStream: copies a stream into another, closing both if asked.
package com.google.android.gms.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IOUtils {
    public static long copyStream(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            for (int n; (n = in.read(buffer, 0, bufferSize)) != -1; total += n) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Close errors propagate here; Play services closes both quietly.
            if (closeStreams) {
                in.close();
                out.close();
            }
        }
        return total;
    }
}
