/*
 * Robolectric tests of AdsUtil's static and instance helpers: math and mapping, fixed-point and
 * unsigned reads from byte buffers, file and directory helpers, app-op permission checks, opening
 * ad overlays, and building signals JSON. The bytes helper turns int literals into a buffer ready
 * to read. Each file test runs in a fresh temporary folder. The overlay tests check the intent
 * that was started through the Robolectric shadows.
 */
package ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.internal.ads.AdResponseInfo;
import com.google.android.gms.internal.ads.DestroyableState;
import com.google.android.gms.internal.ads.EmptyAdLoader;
import com.google.android.exoplayer2.extractor.PrimaryExtractor;
import com.google.android.exoplayer2.extractor.TertiaryExtractor;
import com.google.android.exoplayer2.extractor.Extractor;

@RunWith(RobolectricTestRunner.class)
public class AdsUtilTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so file tests do
     * not affect each other.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The Robolectric application stands in for a device context and has shadows for permissions
     * and app ops.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static ByteBuffer bytes(int... values) {
        // The buffer is one byte per value; each int keeps only its low eight bits, so 0xFF goes
        // in as the byte -1.
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int v : values)
            buffer.put((byte) v);
        // flip moves the position back to 0 and the limit to the written end, so readers start at
        // the first byte.
        buffer.flip();
        return buffer;
    }

    @Test
    public void mathHelpers() {
        // From (1,1) to (4,5) the sides are 3 and 4, so the distance is 5.
        assertEquals(5f, AdsUtil.distance(1, 1, 4, 5), 1e-6);
        // 10 + 0.25 * (20 - 10) = 12.5.
        assertEquals(12.5f, AdsUtil.lerp(10, 20, 0.25f), 1e-6);
        // 0b110 & 0b100 keeps the single bit, so the flag is set; 0b101 needs bit 0, which 0b110
        // lacks.
        assertTrue(AdsUtil.hasFlag(0b110, 0b100));
        assertFalse(AdsUtil.hasFlag(0b110, 0b101));
        // Pins the request type mapping: 0 gives 2, 4 gives 6, and an input outside these (7)
        // gives 0.
        assertEquals(2, AdsUtil.mapRequestType(0));
        assertEquals(6, AdsUtil.mapRequestType(4));
        assertEquals(0, AdsUtil.mapRequestType(7));
    }

    @Test
    public void readsFixedPointAndUnsignedNumbers() {
        assertEquals(1.0, AdsUtil.readFixed2Dot30(bytes(0x40, 0, 0, 0)), 1e-9);
        assertEquals(-1.5, AdsUtil.readFixed16Dot16(bytes(0xFF, 0xFE, 0x80, 0)), 1e-9);
        // Big-endian: 0xFF * 256 + 0xFE = 65534, read as unsigned.
        assertEquals(65534, AdsUtil.readUInt16(bytes(0xFF, 0xFE)));
        // All ones read as unsigned 2^32 - 1 and not as -1, so the result needs a long.
        assertEquals(4294967295L, AdsUtil.readUInt32(bytes(0xFF, 0xFF, 0xFF, 0xFF)));
        // The high word 1 and low word 2 give 2^32 + 2 = 4294967298, so the bytes are read
        // big-endian.
        assertEquals(4294967298L, AdsUtil.readUInt64(bytes(0, 0, 0, 1, 0, 0, 0, 2)));
    }

    @Test(expected = RuntimeException.class)
    public void uint64AboveLongRangeIsRefused() {
        // A set top bit means a value of at least 2^63, which a signed long cannot hold, so the
        // read must throw.
        AdsUtil.readUInt64(bytes(0x80, 0, 0, 0, 0, 0, 0, 0));
    }

    @Test
    public void fileHelpers() throws Exception {
        File root = tmp.getRoot();
        File plain = new File(root, "cache");
        assertTrue(plain.createNewFile());
        // With the flag true, an existing plain file at the path still ends up as a directory.
        assertTrue(AdsUtil.ensureDirectory(plain, true).isDirectory());

        // An empty directory name resolves to null, and so does a null file name.
        assertNull(AdsUtil.resolveDirectory("", root));
        assertNull(AdsUtil.resolveFile("ads", null, root));
        File file = AdsUtil.resolveFile("ads", "a.bin", new File(root, "cache"));
        // The subdirectory goes between the base and the file name: base/ads/a.bin.
        assertEquals(new File(root, "cache/ads/a.bin"), file);
        assertTrue(AdsUtil.writeBytesToFile(file, new byte[]{1, 2, 3}));
        assertEquals(3, file.length());
        // Writing fails and returns false when the parent directory does not exist.
        assertFalse(AdsUtil.writeBytesToFile(new File(root, "missing/b.bin"), new byte[]{1}));

        assertTrue(AdsUtil.deleteRecursively(plain));
        assertFalse(plain.exists());
        // Deleting a path that is already gone still reports true.
        assertTrue(AdsUtil.deleteRecursively(plain));
    }

    @Test
    public void checkAppOpPermission() {
        // Pins the return codes: -1 before the permission is granted, 0 once it is granted.
        assertEquals(-1, AdsUtil.checkAppOpPermission(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        assertEquals(0, AdsUtil.checkAppOpPermission(app, Manifest.permission.INTERNET));
        assertEquals(0, AdsUtil.checkAppOpPermission(app, Manifest.permission.CAMERA));
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // Even with the permission granted, an app op set to MODE_IGNORED gives -2.
        assertEquals(-2, AdsUtil.checkAppOpPermission(app, Manifest.permission.CAMERA));
    }

    @Test
    public void appOpenAdWithoutThresholdLoadsNothing() {
        // With null arguments the result is an EmptyAdLoader, so nothing is loaded.
        assertTrue(AdsUtil.createAppOpenAd(app, null, null) instanceof EmptyAdLoader);
    }

    @Test
    public void launcherOverlayOpensTheUrlThroughTheLauncher() {
        List<String> events = new ArrayList<>();
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        // Overlay type 4 with an intent URL goes to the launcher path.
        info.overlayType = 4;
        info.adClickListener = () -> events.add("clicked");
        info.eventListener = () -> events.add("shown");
        info.adWebView = () -> null;
        info.actionCallback = () -> events.add("action");
        info.intentInfo = new zzc();
        info.intentInfo.url = "https://example.com/ad";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsUtil.openAdOverlay(activity, info, false);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/ad"), started.getData());
        // The click, shown and action callbacks each fire once, in this order.
        assertEquals(List.of("clicked", "shown", "action"), events);
    }

    @Test
    public void otherOverlaysStartTheAdActivity() {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        // Type 1 is not a launcher overlay, so the ad activity is started with the parcel in a
        // bundle.
        info.overlayType = 1;
        info.versionInfo.useClientJar = true;
        AdsUtil.openAdOverlay(app, info, true);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(started.getBooleanExtra("shouldCallOnOverlayOpened", false));
        // The test starts from the application and not from an activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Bundle bundle = started.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo");
        // The bundle key is the same string as the extra name, and the parcel comes back equal to
        // the one passed in.
        assertEquals(info, bundle.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));
    }

    @Test
    public void instanceMethods() throws Exception {
        AdsUtil util = AdsUtil.instance;
        // With this name and a null provider, getInstance returns a Signature for that algorithm.
        assertEquals("SHA256withRSA", ((Signature) util.getInstance("SHA256withRSA", null)).getAlgorithm());
        Extractor[] handlers = util.createExtractors(Uri.EMPTY, Collections.emptyMap());
        assertEquals(3, handlers.length);
        // Three extractors, with the primary one first and the tertiary one last.
        assertTrue(handlers[0] instanceof PrimaryExtractor && handlers[2] instanceof TertiaryExtractor);
        assertTrue(util.get() instanceof Integer);
        DestroyableState state = new DestroyableState();
        util.destroyState(state);
        // destroyState marks the state object as destroyed.
        assertTrue(state.destroyed);
    }

    @Test
    public void buildSignalsJson() throws Exception {
        // The JSONObject given to Request is the one expected under top-level flags; the separate
        // signals object is expected under request.signals.
        AdResponseInfo info = new AdResponseInfo(
                new AdResponseInfo.Request("https://ads.example/", new JSONObject().put("f", 1)),
                new JSONObject().put("s", "v"),
                new AdResponseInfo.Response("<html/>", Collections.singletonMap("X-A", "b"), 200, 35L));
        JSONObject json = AdsUtil.instance.buildSignalsJson(info);

        JSONObject request = json.getJSONObject("request");
        assertEquals("https://ads.example/", request.getString("base_url"));
        assertEquals("v", request.getJSONObject("signals").getString("s"));
        JSONObject response = json.getJSONObject("response");
        assertEquals("<html/>", response.getString("body"));
        assertEquals("b", response.getJSONObject("headers").getString("X-A"));
        // The response code and latency given to Response come back as response_code and latency.
        assertEquals(200, response.getInt("response_code"));
        assertEquals(35L, response.getLong("latency"));
        assertEquals(1, json.getJSONObject("flags").getInt("f"));
    }
}
