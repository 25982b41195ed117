/*
 * Groups unrelated static helpers and callback implementations: XML pull-parser lookups, intent
 * launching with result callbacks, reading a 33-bit PCR value from a transport-stream packet, and
 * parsing an RGB(A) color from JSON. Instances act as an extractor factory that hands out fresh
 * extractors, a task continuation, an error-reporting listener action, a ConcurrentHashMap
 * supplier and a flag supplier. The named static instances are separate objects with identical
 * behavior. launchOverlayIntent either picks a ready intent or builds a VIEW intent, then
 * delegates to launchIntent, which starts it and fires the callbacks.
 */
package app.media;

import com.google.android.gms.internal.ads.AdErrorFactory;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.zzc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonEncodingException;

import com.google.android.gms.internal.ads.AdsRuntime;

import com.google.android.exoplayer2.extractor.AdtsFactory;
import com.airbnb.lottie.parser.ValueParser;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.ListenerAction;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PassthroughExtractor;
import com.google.android.gms.internal.ads.AdErrorListener;
import com.google.android.gms.internal.ads.ClientSingletons;
import com.google.android.exoplayer2.extractor.SimpleExtractor;
import com.google.android.exoplayer2.extractor.TrackCounter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.android.gms.ads.internal.overlay.IntentLaunchedListener;
import com.google.android.gms.ads.internal.overlay.IntentLaunchResultListener;

import com.google.android.gms.internal.ads.AdUtilities;
import com.google.android.gms.internal.ads.Logger;

import com.google.android.exoplayer2.extractor.Owner;
import com.google.common.collect.MapSupplier;

import com.google.android.gms.internal.measurement.MediaFlagHolder;

import com.google.android.exoplayer2.extractor.ExtractorPool;

import app.analytics.CachedFlag;
import app.analytics.FlagRegistry;
import app.analytics.FlagSupplier;

public class DefaultExtractors implements ExtractorsFactory, ValueParser, ListenerAction, Continuation, TrackCounter, MapSupplier, FlagSupplier {
    public static final DefaultExtractors pathInstance = new DefaultExtractors();
    public static final DefaultExtractors aacInstance = new DefaultExtractors();
    public static final DefaultExtractors flacInstance = new DefaultExtractors();
    public static final ExtractorPool mp3ExtractorPool = new ExtractorPool(2);
    public static final AdtsFactory adtsFactory = new AdtsFactory(2);
    public static final DefaultExtractors amrInstance = new DefaultExtractors();
    public static final DefaultExtractors mp4Instance = new DefaultExtractors();
    public static final DefaultExtractors wavInstance = new DefaultExtractors();

    public DefaultExtractors() {}

    public DefaultExtractors(Owner owner) {}

    /**
     * Scans the attributes in order with a case-sensitive exact match and returns the first
     * match's value. It returns null when nothing matches or the tag has no attributes.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * With useUriLauncher, the URI goes through openUri, and success means it returned 5.
     * launchCallback then always receives the code, which is 6 if no activity was found. Otherwise
     * the intent is started directly and launchCallback gets true or false. actionCallback fires
     * only when no ActivityNotFoundException was thrown.
     */
    public static final boolean launchIntent(Context context, Intent intent, IntentLaunchedListener actionCallback, IntentLaunchResultListener launchCallback, boolean useUriLauncher) {
        int resultCode = 6;
        if (useUriLauncher) {
            try {
                resultCode = AdsRuntime.INSTANCE.utilities.openUri(context, intent.getData());
                if (actionCallback != null) {
                    actionCallback.onIntentLaunched();
                }
            } catch (ActivityNotFoundException e) {
                Logger.error(e.getMessage());
                // Resets the code so a failed launch is never reported as 5.
                resultCode = 6;
            }
            if (launchCallback != null) {
                launchCallback.onResultCode(resultCode);
            }
            return resultCode == 5;
        }
        try {
            String intentUri = String.valueOf(intent.toURI());
            Logger.debug(intentUri.length() != 0 ? "Launching an intent: ".concat(intentUri) : new String("Launching an intent: "));
            AdUtilities.startActivity(context, intent);
            if (actionCallback != null) {
                actionCallback.onIntentLaunched();
            }
            if (launchCallback != null) {
                launchCallback.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.error(e.getMessage());
            if (launchCallback != null) {
                launchCallback.onLaunchResult(false);
            }
            return false;
        }
    }

    // Returns -9223372036854775807L when the packet carries no timestamp.
    public static long readPcrFromPacket(ParsableByteArray packetBuffer, int startOfPacket, int pcrPid) {
        // Reads use an absolute start, so any packet in the buffer can be examined. On success the
        // position ends just past the six copied bytes.
        packetBuffer.setPosition(startOfPacket);
        if (packetBuffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int tsPacketHeader = packetBuffer.readInt();
        // Rejects the packet in any of these cases: header bit 23 is set; the 13-bit field in bits
        // 8-20 differs from pcrPid; bit 5 is clear; the next byte is below 7; fewer than 7 bytes
        // remain; or the following byte lacks bit 4. The reads inside this condition advance the
        // buffer and short-circuit, so their order matters.
        if ((8388608 & tsPacketHeader) != 0 || ((tsPacketHeader >> 8) & 8191) != pcrPid || (tsPacketHeader & 32) == 0 || packetBuffer.readUnsignedByte() < 7 || packetBuffer.bytesLeft() < 7 || (packetBuffer.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        System.arraycopy(packetBuffer.data, packetBuffer.position, pcrBytes, 0, 6);
        packetBuffer.position = 6 + packetBuffer.position;
        // Joins the first four bytes and the top bit of the fifth into a 33-bit value; the sixth
        // byte is copied but not used. For example, bytes 00 00 00 01 80 give (1<<1)|1 = 3.
        return (((long) (pcrBytes[0] & 255)) << 25) | (((long) (pcrBytes[1] & 255)) << 17) | (((long) (pcrBytes[2] & 255)) << 9) | (((long) (pcrBytes[3] & 255)) << 1) | ((((long) (pcrBytes[4] & 255)) & 128) >> 7);
    }

    /**
     * A null intentInfo returns false without calling either callback.
     */
    public static final boolean launchOverlayIntent(Context context, zzc intentInfo, IntentLaunchedListener actionCallback, IntentLaunchResultListener launchCallback) {
        if (intentInfo == null) {
            Logger.error("No intent data for launcher overlay.");
            return false;
        }
        // Flag state is initialized before any flag is read below.
        Flags.initialize(context);
        Intent intent = intentInfo.intent;
        // A prebuilt intent is launched as it is, and the url, type, package, component and flags
        // fields are ignored.
        if (intent != null) {
            return launchIntent(context, intent, actionCallback, launchCallback, intentInfo.useUriLauncher);
        }
        Intent viewIntent = new Intent();
        // With no ready intent, an empty url fails the launch without calling either callback.
        if (TextUtils.isEmpty(intentInfo.url)) {
            Logger.error("Open GMSG did not contain a URL.");
            return false;
        }
        if (TextUtils.isEmpty(intentInfo.mimeType)) {
            viewIntent.setData(Uri.parse(intentInfo.url));
        } else {
            viewIntent.setDataAndType(Uri.parse(intentInfo.url), intentInfo.mimeType);
        }
        viewIntent.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(intentInfo.packageName)) {
            viewIntent.setPackage(intentInfo.packageName);
        }
        if (!TextUtils.isEmpty(intentInfo.componentName)) {
            // The limit of 2 keeps any further slashes in the class part, so "a/b/c" gives package
            // a and class b/c. Text with no slash fails the launch.
            String[] split = intentInfo.componentName.split("/", 2);
            if (split.length < 2) {
                String component = String.valueOf(intentInfo.componentName);
                Logger.error(component.length() != 0 ? "Could not parse component name from open GMSG: ".concat(component) : new String("Could not parse component name from open GMSG: "));
                return false;
            }
            viewIntent.setClassName(split[0], split[1]);
        }
        String flags = intentInfo.flags;
        if (!TextUtils.isEmpty(flags)) {
            // If the flags text is not an integer, 0 is added, which leaves the intent's flags
            // unchanged, and the launch still goes ahead.
            int intentFlags = 0;
            try {
                intentFlags = Integer.parseInt(flags);
            } catch (NumberFormatException e) {
                Logger.error("Could not parse intent flags.");
            }
            viewIntent.addFlags(intentFlags);
        }
        // The opt-out flag takes precedence. When it is on, prepareIntent is skipped even if its
        // own flag is on.
        if (ClientSingletons.instance.flagReader.get(Flags.userOptOutFlag).booleanValue()) {
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (ClientSingletons.instance.flagReader.get(Flags.prepareIntentFlag).booleanValue()) {
            AdUtilities.prepareIntent(context, viewIntent);
        }
        return launchIntent(context, viewIntent, actionCallback, launchCallback, intentInfo.useUriLauncher);
    }

    /**
     * Checks the current event only and does not advance the parser.
     */
    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(name);
    }

    /**
     * Like isEndTagNamed, this only inspects the current event.
     */
    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals(name);
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return this.getDefaultExtractors();
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws JsonEncodingException {
        // The color may be bare numbers or wrapped in an array. Alpha is read only if peek()
        // returns 7 after the third number; otherwise it stays 1.0.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0d;
        if (reader.peek() == 7) {
            a = reader.nextDouble();
        }
        if (isArray) {
            reader.endArray();
        }
        // Channels are treated as 0-1 fractions only when r, g and b are all at most 1, and alpha
        // is scaled only if it is also at most 1. For example, [1, 0.5, 0, 1] scales to 255,
        // 127.5, 0, 255, and the int casts truncate this to argb(255, 255, 127, 0).
        if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            if (a <= 1.0d) {
                a *= 255.0d;
            }
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    @Override
    public Object createMap() {
        // Rejects null keys and values, and allows concurrent access without outside locking.
        return new ConcurrentHashMap();
    }

    public Extractor[] getDefaultExtractors() {
        // Each call returns a new two-element array with fresh extractor instances.
        return new Extractor[]{new SimpleExtractor(0), new PassthroughExtractor(0)};
    }

    @Override
    public void applyTo(Object listener) {
        ((AdErrorListener) listener).onAdError(AdErrorFactory.create(11, null, null));
    }

    @Override
    public Object get() {
        CachedFlag defaults = FlagRegistry.defaults;
        return (int) MediaFlagHolder.instance.get().countValue();
    }
}
