/*
 * Reads the whole countries.json asset into one UTF-8 string; an IOException is rethrown
 * unchecked, so callers need no throws clause.
 */
package data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

// Text of the countries asset.
public final class CountriesJsonReader {
    public static String read(Context context) {
        try (InputStream in = context.getAssets().open("countries.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
