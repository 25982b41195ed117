/*
 * Pins the output of codec, container and media helpers on fixed inputs: codec strings, start code
 * and channel checks, XML tag helpers, a PCR read from a packet, JSON color parsing and intent
 * launching. The launch tests share the events list through the launch listener, so the order in
 * which outcomes are reported is part of what they check.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Xml;

import com.google.android.gms.ads.internal.overlay.zzc;

import java.io.StringReader;
import java.util.*;

import com.google.android.gms.internal.ads.ClientSingletons;
import com.google.android.gms.internal.ads.Flags;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import com.google.android.gms.ads.internal.overlay.IntentLaunchResultListener;

@RunWith(RobolectricTestRunner.class)
public class MediaUtilTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    /**
     * Records result codes and launch results into events in the order they are reported.
     */
    private final IntentLaunchResultListener launch = new IntentLaunchResultListener() {
        public void onResultCode(int code) { events.add(code); }
        public void onLaunchResult(boolean launched) { events.add(launched); }
    };

    @Test
    public void codecStrings() {
        // 100, 0 and 31 appear as the hex pairs 64, 00 and 1F after "avc1.".
        assertEquals("avc1.64001F", CodecUtil.buildAvcCodecString(100, 0, 31));
        // The false flag gives an "L" level and true an "H" one; trailing zero bytes of the array
        // are left out, so {0xB0, 0, 0} ends in ".B0" and {0} adds nothing.
        assertEquals("hvc1.A1.6.L93.B0", CodecUtil.buildHevcCodecString(1, false, 1, 6, new int[]{0xB0, 0, 0}, 93));
        assertEquals("hvc1.2.4.H120", CodecUtil.buildHevcCodecString(0, true, 2, 4, new int[]{0}, 120));
    }

    @Test
    public void startCodeAndChannels() {
        // The pattern is looked for at the given offset, here index 1, after the leading 9.
        assertTrue(CodecUtil.startsWithStartCode(new byte[]{9, 0, 0, 0, 1, 0x67}, 1));
        // An array holding only the four-byte pattern and one starting with a three-byte 0,0,1
        // prefix must both be rejected.
        assertFalse(CodecUtil.startsWithStartCode(new byte[]{0, 0, 0, 1}, 0));
        assertFalse(CodecUtil.startsWithStartCode(new byte[]{0, 0, 1, 1, 5}, 0));
        // Each config i from 0 to 5 maps to i plus one, wrapping so that 5 maps to 0.
        for (int i = 0; i < 6; i++) assertEquals((i + 1) % 6, CodecUtil.mapChannelConfig(i));
    }

    @Test
    public void xmlTagHelpers() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<SegmentTemplate media=\"m.mp4\"/>"));
        // A self-closing tag yields a start tag on the first next() and an end tag on the second.
        parser.next();
        assertTrue(DefaultExtractors.isStartTagNamed(parser, "SegmentTemplate"));
        assertEquals("m.mp4", DefaultExtractors.getAttributeValue(parser, "media"));
        parser.next();
        assertTrue(DefaultExtractors.isEndTagNamed(parser, "SegmentTemplate"));
    }

    @Test
    public void pcrIsReadFromTheAdaptationField() {
        byte[] packet = {0x47, 0x01, 0x00, 0x30, 7, 0x10, 0, 0, (byte) 0xAF, (byte) 0xC8, 0, 0};
        assertEquals(90000L, DefaultExtractors.readPcrFromPacket(new ParsableByteArray(packet), 0, 0x100));
        // The same packet read with a different id gives Long.MIN_VALUE plus one instead of a
        // time.
        assertEquals(-9223372036854775807L, DefaultExtractors.readPcrFromPacket(new ParsableByteArray(packet), 0, 0x101));
    }

    @Test
    public void colorParsing() throws Exception {
        // The first array, with every entry at most 1, is read as fractions: 0.5 times 255
        // truncates to 127 and alpha is 255; the second is read as whole values with its fourth
        // entry as alpha.
        assertEquals(Color.argb(255, 255, 127, 0), DefaultExtractors.pathInstance.parse(new JsonReader("[1, 0.5, 0]"), 1f));
        assertEquals(Color.argb(128, 10, 20, 30), DefaultExtractors.pathInstance.parse(new JsonReader("[10, 20, 30, 128]"), 1f));
    }

    @Test
    public void launchIntentReportsTheOutcome() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"));
        // The boolean picks how the outcome is reported: false gives a launch result, true a
        // result code, as the expected event list shows.
        assertTrue(DefaultExtractors.launchIntent(ctx, view, () -> events.add("done"), launch, false));
        assertSame(view, shadowOf(ctx).getNextStartedActivity());
        assertTrue(DefaultExtractors.launchIntent(ctx, view, () -> events.add("done"), launch, true));
        // From here Robolectric requires an activity to resolve the intent, and none does, so the
        // remaining launches fail.
        shadowOf(ctx).checkActivities(true);
        assertFalse(DefaultExtractors.launchIntent(ctx, view, null, launch, false));
        assertFalse(DefaultExtractors.launchIntent(ctx, view, null, launch, true));
        // Successful launches run the callback before reporting, giving "done" then true or 5; the
        // failures report false or 6 and have no callback to run.
        assertEquals(Arrays.asList("done", true, "done", 5, false, 6), events);
    }

    @Test
    public void overlayIntentIsBuiltFromTheAdInfo() {
        zzc info = new zzc();
        info.url = "https://example.com/a";
        info.mimeType = "text/html";
        info.packageName = "com.browser";
        info.componentName = "com.browser/com.browser.Main";
        info.flags = "8";
        // The opt-out flag is set in the shared flag reader and cleared in finally so it cannot
        // leak into other tests.
        ClientSingletons.instance.flagReader.values.put(Flags.userOptOutFlag, true);
        try {
            assertTrue(DefaultExtractors.launchOverlayIntent(ctx, info, null, launch));
        } finally {
            ClientSingletons.instance.flagReader.values.clear();
        }
        Intent started = shadowOf(ctx).getNextStartedActivity();
        // The string flags "8" are combined with FLAG_ACTIVITY_NEW_TASK, the class name comes from
        // the part after the slash, and the opt-out flag shows up as a true extra.
        assertEquals("text/html com.browser.Main true " + (8 | Intent.FLAG_ACTIVITY_NEW_TASK), started.getType() + " "
                + started.getComponent().getClassName() + " " + started.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false) + " " + started.getFlags());
        info.componentName = "no-component";
        // This component name makes the launch fail, and the failure adds nothing, so events still
        // holds only the first launch's true.
        assertFalse(DefaultExtractors.launchOverlayIntent(ctx, info, null, launch));
        assertEquals(Arrays.asList(true), events);
    }
}
