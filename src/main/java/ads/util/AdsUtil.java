/*
 * Static helpers and small interface implementations. They cover permission and app-op checks,
 * float math, big-endian fixed-point and unsigned reads from a ByteBuffer, file and directory
 * helpers, launching an ad overlay, choosing an app-open ad loader from flags and config, and
 * turning a request/response record into JSON. AdsUtil declares no instance fields, so its static
 * instances behave the same wherever they are passed. The interface methods build Signature
 * objects, extractor arrays, a flag value or a JSON object, or destroy a state object, and each
 * casts its Object argument to the type it expects. The only mutable shared state is the static
 * flags array and appState.
 */
package ads.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.app.nativex.statussaver.R;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import com.google.android.gms.internal.ads.AdsRuntime;

import com.google.android.gms.internal.ads.ClientSingletons;
import com.google.android.gms.internal.ads.Flags;

import app.media.DefaultExtractors;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import com.google.android.exoplayer2.extractor.Extractor;

import com.google.android.gms.internal.ads.AdFormat;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLoader;
import com.google.android.gms.internal.ads.AdLoaderFactory;
import com.google.android.gms.internal.ads.AdRequestContext;
import com.google.android.gms.internal.ads.AdResponseInfo;
import com.google.android.gms.internal.ads.AppConfig;
import com.google.android.gms.internal.ads.BaseAdLoader;
import com.google.android.gms.internal.ads.DestroyableState;
import com.google.android.gms.internal.ads.EmptyAdLoader;
import com.google.android.gms.internal.ads.EmptyIterable;
import com.google.android.gms.internal.ads.EmptyIterator;
import com.google.android.gms.internal.ads.ExecutorAdLoader;
import com.google.android.gms.internal.ads.IntHolder;
import com.google.android.gms.internal.ads.JsonConverter;
import com.google.android.gms.internal.ads.LoadCallback;
import com.google.android.gms.internal.ads.LoaderBundle;
import com.google.android.gms.internal.ads.OverlayEventListener;
import com.google.android.gms.internal.ads.AdClickListener;
import com.google.android.gms.internal.ads.PreloadingAdLoader;
import com.google.android.exoplayer2.extractor.PrimaryExtractor;
import com.google.android.gms.internal.ads.ResultCollector;
import com.google.android.exoplayer2.extractor.SecondaryExtractor;
import com.google.android.gms.internal.ads.StateDestroyer;
import com.google.android.gms.internal.ads.StateHolder;
import com.google.android.exoplayer2.extractor.TertiaryExtractor;
import com.google.android.gms.internal.ads.VersionedComponent;
import com.google.android.gms.internal.ads.WrappingAdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.internal.ads.AdUtilities;
import com.google.android.gms.internal.ads.AppSettings;
import com.google.android.gms.internal.ads.NamedComponent;

import com.google.android.gms.internal.measurement.MeasurementFlags;

import app.analytics.CachedFlag;
import app.analytics.FlagRegistry;
import app.analytics.FlagSupplier;

import androidx.core.app.AppOpsManagerCompat;

public class AdsUtil implements com.google.crypto.tink.subtle.EngineWrapper,
                                StateDestroyer,
                                JsonConverter,
                                NamedComponent,
                                ExtractorsFactory,
                                VersionedComponent,
                                FlagSupplier
{
    public static final AdsUtil instance = new AdsUtil();
    public static final IntHolder intHolder = new IntHolder(0);
    public static final StateHolder stateHolder = new StateHolder(0);
    public static final AdsUtil secondInstance = new AdsUtil();
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();
    /**
     * Three entries, all false until some caller sets them.
     */
    public static boolean[] flags = new boolean[3];
    /**
     * Null until assigned from outside this class.
     */
    public static state.AppState appState;
    public static final int[] orientationAttrs = { android.R.attr.orientation };
    public static final AdsUtil thirdInstance = new AdsUtil();
    /**
     * The alpha and lStar ids appear twice: first the platform attribute, then the app's own
     * attribute of the same name.
     */
    public static final int[] colorAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
                                            R.attr.alpha, R.attr.lStar};
    public static final int[] fontProviderAttrs = {R.attr.fontProviderAuthority,
                                                R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
                                                R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
                                                R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily,
    };
    public static final int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
                                            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
                                            R.attr.fontWeight, R.attr.ttcIndex,
    };
    public static final int[] gradientAttrs = { android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
                                                android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
                                                android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
    };
    public static final int[] gradientStopAttrs =
            {android.R.attr.color, android.R.attr.offset};

    /**
     * Returns 0 when the permission is granted and any matching app op is allowed. Returns -1 when
     * the permission itself is denied or no package can be found for the uid, and -2 when the app
     * op is not in MODE_ALLOWED. The pid and uid are those of the current process, so it checks
     * this app's own grant.
     */
    public static int checkAppOpPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED)
            return -1;

        // A permission with no app op has nothing more to check, so the runtime grant alone counts
        // as success.
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null)
            return 0;

        // Falls back to the first package sharing this uid; with none listed, the check cannot go
        // on and reports denial.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0)
                return -1;
            packageName = packages[0];
        }

        int result;
        int currentUid = Process.myUid();
        String currentPackage = context.getPackageName();
        // On API 29+ the op is checked twice: first for the binder calling uid, then for this uid
        // under the context's op package name. Both must be MODE_ALLOWED. Below 29, or when the
        // uid or package differs, the op is noted as a proxy op instead.
        if (currentUid == uid && Objects.equals(currentPackage, packageName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager manager = AppOpsManagerCompat.Api29Impl.getSystemService(context);
                result = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                if (result == AppOpsManager.MODE_ALLOWED)
                    result = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(manager, op, uid, AppOpsManagerCompat.Api29Impl.getOpPackageName(context));
            } else
                result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        } else
            result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        // Every non-allowed mode, such as ignored, errored or default, collapses to -2.
        return result == AppOpsManager.MODE_ALLOWED ? 0 : -2;
    }

    /**
     * Euclidean distance; hypot avoids overflow in the squared intermediate, e.g. (0,0) to (3,4)
     * gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * True only when every bit of flag is set in value: hasFlag(6, 2) is true, hasFlag(6, 3) is
     * false, and a zero flag is always true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    /**
     * A fraction of 0 gives start and 1 gives end; lerp(10, 20, 0.25) = 5 + 7.5 = 12.5. Values
     * outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return fraction * end + (1.0F - fraction) * start;
    }

    /**
     * Reads a signed big-endian 2.30 fixed-point number and advances the buffer by 4 bytes; it
     * throws BufferUnderflowException if fewer remain.
     */
    public static double readFixed2Dot30(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // Each masked shift removes the sign extension Java applies to a negative byte, so the four
      // bytes combine into one big-endian int.
      int value = bytes[0] << 24 & 0xff000000 | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff;
      // The divisor is 2^30, so bytes 40 00 00 00 (hex) give 1.0 and C0 00 00 00 give -1.0.
      return value / 1.073741824E09D;
    }

    /**
     * Results of delete and mkdirs are ignored, so the returned File may still not be a directory;
     * callers must check if it matters.
     */
    public static File ensureDirectory(File file, boolean deleteIfFile) {
        if (deleteIfFile && file.exists() && !file.isDirectory())
          file.delete();

        if (!file.exists())
            file.mkdirs();

        return file;
    }

    /**
     * Overlay type 4 with no overlay listener does not start the ad activity. It fires the click
     * and shown callbacks, then hands the launch info to DefaultExtractors.launchOverlayIntent.
     * Every other case starts the ad activity with the parcel in a Bundle.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel overlayInfo, boolean callOnOverlayOpened) {
        if (overlayInfo.overlayType == 4 && overlayInfo.adOverlayListener == null) {
            AdClickListener listener = overlayInfo.adClickListener;
            if (listener != null)
                listener.onAdClicked();
            OverlayEventListener eventListener = overlayInfo.eventListener;
            if (eventListener != null)
                eventListener.onOverlayShown();
            Activity activity = overlayInfo.adWebView.getActivity();
            zzc launchInfo = overlayInfo.intentInfo;
            // The activity context is used only when the launch info asks for the URI launcher and
            // the web view has an activity; otherwise the caller's context is used.
            Context launchContext = launchInfo != null && launchInfo.useUriLauncher && activity != null ? activity : context;
            DefaultExtractors.launchOverlayIntent(launchContext, launchInfo, overlayInfo.actionCallback, launchInfo != null ? launchInfo.launchCallback : null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", overlayInfo.versionInfo.useClientJar);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfo);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an Application or Service.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AdUtilities.startActivity(context, intent);
    }

    /**
     * Signed big-endian 16.16 fixed point: 00 01 80 00 (hex) is 98304 / 65536 = 1.5.
     */
    public static double readFixed16Dot16(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        int value = bytes[0] << 24 & 0xff000000 | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff;
        return value / 65536.0D;
    }

    /**
     * Shifts inputs 0..4 up by two (0 gives 2, 4 gives 6); any other input, including negatives,
     * gives 0.
     */
    public static int mapRequestType(int type) {
        switch (type) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
        }
        return 0;
    }

    /**
     * Returns null for a null or empty name; otherwise creates the directory under parent if it is
     * missing. A null parent makes name a path relative to the working directory.
     */
    public static File resolveDirectory(String name, File parent) {
        if (TextUtils.isEmpty(name))
            return null;

        File directory = new File(parent, name);
        ensureDirectory(directory, false);
        return directory;
    }

    /**
     * Both names must be non-empty, or the result is null; the directory is created as a side
     * effect, but the file itself is not.
     */
    public static File resolveFile(String directoryName, String fileName, File parent) {
        if (!TextUtils.isEmpty(directoryName) && !TextUtils.isEmpty(fileName))
            return new File(resolveDirectory(directoryName, parent), fileName);

        return null;
    }

    /**
     * Returns an EmptyAdLoader unless preloading is on. Preloading needs the app-open threshold
     * flag above 0 and, when requireConfigEnabled is set, a non-null config with enabled true. The
     * config is read through getConfig or directly under the settings lock, depending on a flag.
     */
    public static AdLoader createAppOpenAd(Context context, AdRequestContext requestContext, AdLoaderFactory loaderFactory) {
        AppConfig config;
        if (ClientSingletons.instance.flagReader.get(Flags.readConfigDirectly).booleanValue()) {
            config = AdsRuntime.INSTANCE.settingsHolder.get().getConfig();
        } else {
            AppSettings settings = AdsRuntime.INSTANCE.settingsHolder.get();
            synchronized (settings.lock) {
                config = settings.config;
            }
        }
        int configEnabled;
        if ((config != null) && (config.enabled)) {
            configEnabled = 1;
        } else {
            configEnabled = 0;
        }
        int shouldPreload;
        if ((ClientSingletons.instance.flagReader.get(Flags.appOpenThreshold).intValue() > 0) && (
                !ClientSingletons.instance.flagReader.get(Flags.requireConfigEnabled).booleanValue() || configEnabled != 0)) {
            shouldPreload = 1;
        } else {
            shouldPreload = 0;
        }
        AdLoader loader;
        if (shouldPreload == 0) {
            loader = new EmptyAdLoader();
        } else {
            ResultCollector collector = new ResultCollector();
            LoaderBundle bundle = loaderFactory.create(AdFormat.AppOpen, context, requestContext, new LoadCallback(collector, 3));
            // The cast requires the factory's loader to be a BaseAdLoader, since its config
            // supplies the ad unit; any other type throws ClassCastException. Both the preloading
            // wrapper and the inner loader run on the background executor.
            loader = new PreloadingAdLoader(new WrappingAdLoader(new EmptyAdLoader()), new ExecutorAdLoader(bundle.loader, AdExecutors.background), bundle.listener, ((BaseAdLoader) bundle.loader).config.adUnit, AdExecutors.background);
        }
        return loader;
    }

    /**
     * Reads two bytes big-endian without sign: bytes FF 01 (hex) give -1 → 255 → 65280, plus 1 =
     * 65281.
     */
    public static int readUInt16(ByteBuffer buffer) {
        int high = buffer.get();
        if (high < 0)
            high += 256;
        high <<= 8;
        int low = buffer.get();
        if (low < 0)
            low += 256;
        return high + low;
    }

    /**
     * Returns true for a path that does not exist. Each child is still visited after an earlier
     * failure, because deleteRecursively(child) is evaluated before the !childrenDeleted test. The
     * parent's delete is attempted even when a child failed, but the result is then false.
     */
    public static boolean deleteRecursively(File file) {
        boolean deleted;
        if (!file.exists()) {
            deleted = true;
        } else {
            boolean childrenDeleted = true;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if ((child == null) || (!deleteRecursively(child)) || (!childrenDeleted))
                        childrenDeleted = false;
                    else
                        childrenDeleted = true;
                }
            }
            deleted = file.delete() && childrenDeleted;
        }
        return deleted;
    }

    /**
     * getInt reads big-endian by default, and adding 2^32 maps negatives back into range: -1
     * becomes 4294967295.
     */
    public static long readUInt32(ByteBuffer buffer) {
        long value = buffer.getInt();
        if (value < 0L)
            value += 4294967296L;
        return value;
    }

    public static boolean writeBytesToFile(File file, byte[] bytes) {
        boolean written = false;
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            stream.write(bytes);
            stream.flush();
            written = true;
        } catch (IOException ignored) {
        } finally {
            if (stream != null) {
                try { stream.close(); } catch (IOException ignored) {}
            }
        }
        return written;
    }

    /**
     * Combines two unsigned 32-bit words, high word first.
     */
    public static long readUInt64(ByteBuffer buffer) {
        long high = readUInt32(buffer) << 32;
        // A high word of 2^31 or more shifts into the sign bit, since the value would exceed
        // Long.MAX_VALUE; such input throws instead of wrapping.
        if (high < 0L)
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        return readUInt32(buffer) + high;
    }

    /**
     * With no provider, Signature.getInstance searches the installed providers in preference
     * order. With one, only that provider is asked, and NoSuchAlgorithmException propagates either
     * way.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Signature.getInstance(algorithm);
            }
            return Signature.getInstance(algorithm, provider);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public JSONObject buildSignalsJson(Object signals) throws JSONException {
        AdResponseInfo info = (AdResponseInfo) signals;
        JSONObject root = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject responseJson = new JSONObject();

        requestJson.put("base_url", info.request.baseUrl);
        requestJson.put("signals", info.signals);

        responseJson.put("body", info.response.body);
        responseJson.put("headers", AdsRuntime.INSTANCE.utilities.toJson(info.response.headers));
        responseJson.put("response_code", info.response.responseCode);
        responseJson.put("latency", info.response.latency);

        root.put("request", requestJson);
        root.put("response", responseJson);
        root.put("flags", info.request.flags);
        return root;
    }

    /**
     * Each call builds fresh extractor instances, so no extractor state is shared between callers.
     */
    public Extractor[] createExtractors() {
      return new Extractor[]{new PrimaryExtractor(0), new SecondaryExtractor(0), new TertiaryExtractor(0)};
    }

    @Override
    public Object get() {
        CachedFlag defaults = FlagRegistry.defaults;
        return (int) MeasurementFlags.INSTANCE.get().getValue();
    }

    @Override
    public void destroyState(Object state) {
        ((DestroyableState) state).destroy();
    }
}
