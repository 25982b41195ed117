package app.media;

import a4.BottomSheetShowListener;

import a8.SampleParser;
import a8.SampleSource;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.zzc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import n2.ExtractorsFactory;

import o2.JsonReader;
import o2.ParseException;

import adsruntime.AdsRuntime;

import o7.AdtsFactory;
import o7.ColorParser;
import o7.Extractor;
import o7.ExtractorFlags;
import adsdk.Flags;
import o7.MediaSourceFactory;
import o7.ParsableBuffer;
import o7.PassthroughExtractor;
import o7.PayloadSink;
import adsdk.ClientSingletons;
import o7.SimpleExtractor;
import o7.TrackCounter;
import o7.ExtractorDefaults;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p6.ActionCallback;
import p6.LaunchCallback;

import adsutils.AdUtilities;
import q6.Logger;

import qa.Owner;
import qa.SavedSheetShowListener;

import com.google.android.gms.internal.measurement.MediaFlagHolder;

import w6.ExtractorPool;

import app.analytics.CachedFlag;
import app.analytics.FlagRegistry;
import app.analytics.FlagSupplier;

public class DefaultExtractors implements ExtractorsFactory, ColorParser, MediaSourceFactory, SampleParser, TrackCounter, SavedSheetShowListener, FlagSupplier {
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

    public static String getAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final boolean launchIntent(Context context, Intent intent, ActionCallback actionCallback, LaunchCallback launchCallback, boolean z) {
        int i = 6;
        if (z) {
            try {
                i = AdsRuntime.INSTANCE.utilities.openUri(context, intent.getData());
                if (actionCallback != null) {
                    actionCallback.onAction();
                }
            } catch (ActivityNotFoundException e) {
                Logger.error(e.getMessage());
                i = 6;
            }
            if (launchCallback != null) {
                launchCallback.onResultCode(i);
            }
            return i == 5;
        }
        try {
            String valueOf = String.valueOf(intent.toURI());
            Logger.debug(valueOf.length() != 0 ? "Launching an intent: ".concat(valueOf) : new String("Launching an intent: "));
            AdUtilities intentLauncher = AdsRuntime.INSTANCE.utilities;
            AdUtilities.startActivity(context, intent);
            if (actionCallback != null) {
                actionCallback.onAction();
            }
            if (launchCallback != null) {
                launchCallback.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            Logger.error(e2.getMessage());
            if (launchCallback != null) {
                launchCallback.onLaunchResult(false);
            }
            return false;
        }
    }

    // Returns -9223372036854775807L when the packet carries no timestamp.
    public static long parsePtsTimestamp(ParsableBuffer parsableBuffer, int i, int i2) {
        parsableBuffer.setPosition(i);
        if (parsableBuffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int k = parsableBuffer.readInt();
        if ((8388608 & k) != 0 || ((k >> 8) & 8191) != i2 || (k & 32) == 0 || parsableBuffer.readUnsignedByte() < 7 || parsableBuffer.bytesLeft() < 7 || (parsableBuffer.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[6];
        System.arraycopy(parsableBuffer.data, parsableBuffer.position, bArr, 0, 6);
        parsableBuffer.position = 6 + parsableBuffer.position;
        return (((long) (bArr[0] & 255)) << 25) | (((long) (bArr[1] & 255)) << 17) | (((long) (bArr[2] & 255)) << 9) | (((long) (bArr[3] & 255)) << 1) | ((((long) (bArr[4] & 255)) & 128) >> 7);
    }

    public static final boolean launchOverlayIntent(Context context, zzc intentInfo, ActionCallback actionCallback, LaunchCallback launchCallback) {
        if (intentInfo == null) {
            Logger.error("No intent data for launcher overlay.");
            return false;
        }
        Flags.initialize(context);
        Intent intent = intentInfo.y;
        if (intent != null) {
            return launchIntent(context, intent, actionCallback, launchCallback, intentInfo.A);
        }
        Intent intent2 = new Intent();
        if (TextUtils.isEmpty(intentInfo.s)) {
            Logger.error("Open GMSG did not contain a URL.");
            return false;
        }
        if (TextUtils.isEmpty(intentInfo.t)) {
            intent2.setData(Uri.parse(intentInfo.s));
        } else {
            intent2.setDataAndType(Uri.parse(intentInfo.s), intentInfo.t);
        }
        intent2.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(intentInfo.u)) {
            intent2.setPackage(intentInfo.u);
        }
        if (!TextUtils.isEmpty(intentInfo.v)) {
            String[] split = intentInfo.v.split("/", 2);
            if (split.length < 2) {
                String valueOf = String.valueOf(intentInfo.v);
                Logger.error(valueOf.length() != 0 ? "Could not parse component name from open GMSG: ".concat(valueOf) : new String("Could not parse component name from open GMSG: "));
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String str = intentInfo.w;
        if (!TextUtils.isEmpty(str)) {
            int i = 0;
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                Logger.error("Could not parse intent flags.");
            }
            intent2.addFlags(i);
        }
        if (ClientSingletons.instance.flagReader.get(Flags.userOptOutFlag).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (ClientSingletons.instance.flagReader.get(Flags.prepareIntentFlag).booleanValue()) {
            AdUtilities intentLauncher = AdsRuntime.INSTANCE.utilities;
            AdUtilities.prepareIntent(context, intent2);
        }
        return launchIntent(context, intent2, actionCallback, launchCallback, intentInfo.A);
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    @Override
    public Object readSample(SampleSource sampleSource) {
        return sampleSource.getResult();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int extractorFlags = ExtractorFlags.value;
        return this.getDefaultExtractors();
    }

    @Override
    public Object parseColor(JsonReader jsonReader, float f) throws ParseException {
        boolean z = jsonReader.peek() == 1;
        if (z) {
            jsonReader.beginArray();
        }
        double n = jsonReader.nextDouble();
        double n2 = jsonReader.nextDouble();
        double n3 = jsonReader.nextDouble();
        double n4 = 1.0d;
        if (jsonReader.peek() == 7) {
            n4 = jsonReader.nextDouble();
        }
        if (z) {
            jsonReader.endArray();
        }
        if (n <= 1.0d && n2 <= 1.0d && n3 <= 1.0d) {
            n *= 255.0d;
            n2 *= 255.0d;
            n3 *= 255.0d;
            if (n4 <= 1.0d) {
                n4 *= 255.0d;
            }
        }
        return Color.argb((int) n4, (int) n, (int) n2, (int) n3);
    }

    @Override
    public Object createMap() {
        return new ConcurrentHashMap();
    }

    public Extractor[] getDefaultExtractors() {
        int defaults = ExtractorDefaults.value;
        return new Extractor[]{new SimpleExtractor(0), new PassthroughExtractor(0)};
    }

    @Override
    public void applyPayload(Object obj) {
        ((PayloadSink) obj).accept(BottomSheetShowListener.create(11, null, null));
    }

    @Override
    public Object get() {
        CachedFlag component = FlagRegistry.defaults;
        return (int) MediaFlagHolder.instance.get().countValue();
    }
}
