/*
 * Static helpers that build dotted codec strings for AVC and HEVC streams from parsed header
 * fields, test a byte array for the four-byte startCode, and map one small integer to another,
 * plus a shared instance that supplies a TreeMap and a flag value. None of the methods keep state
 * between calls.
 */
package app.media;

import com.app.nativex.statussaver.R;

import com.google.android.exoplayer2.util.Util;

import java.util.TreeMap;

import com.google.android.exoplayer2.extractor.Owner;
import com.google.common.collect.MapSupplier;

import com.google.android.gms.internal.measurement.MediaFlagHolder;

import app.analytics.CachedFlag;
import app.analytics.FlagRegistry;
import app.analytics.FlagSupplier;

public class CodecUtil implements MapSupplier, FlagSupplier {
    public static final int[] attributeIds = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    public static final byte[] startCode = {0, 0, 0, 1};
    public static final String[] profileLetters = {"", "A", "B", "C"};
    public static final CodecUtil instance = new CodecUtil();

    public CodecUtil() {}

    public CodecUtil(Owner owner) {}

    /**
     * Each argument is printed as two uppercase hex digits, so profile 100, flags 0 and level 40
     * give "avc1.640028".
     */
    public static String buildAvcCodecString(int profileIdc, int constraintsFlagsAndReservedZero2Bits, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", new Object[]{Integer.valueOf(profileIdc), Integer.valueOf(constraintsFlagsAndReservedZero2Bits), Integer.valueOf(levelIdc)});
    }

    /**
     * generalProfileSpace must be 0 to 3 to index profileLetters. Trailing zero constraint bytes
     * are dropped before each remaining one is appended as .XX. For example, space 0, tier false,
     * idc 1, compat 6, level 93 and bytes {0xB0,0,0,0,0,0} give "hvc1.1.6.L93.B0".
     */
    public static String buildHevcCodecString(int generalProfileSpace, boolean generalTierFlag, int generalProfileIdc, int generalProfileCompatibilityFlags, int[] constraintBytes, int generalLevelIdc) {
        StringBuilder sb = new StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", profileLetters[generalProfileSpace], Integer.valueOf(generalProfileIdc), Integer.valueOf(generalProfileCompatibilityFlags), Character.valueOf(generalTierFlag ? 'H' : 'L'), Integer.valueOf(generalLevelIdc)));
        int length = constraintBytes.length;
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int i = 0; i < length; i++) {
            sb.append(String.format(".%02X", new Object[]{Integer.valueOf(constraintBytes[i])}));
        }
        return sb.toString();
    }

    public static boolean startsWithStartCode(byte[] data, int index) {
        // More than four bytes must remain from index onward, so with exactly four left this
        // returns false even when those bytes match.
        if (data.length - index <= startCode.length) {
            return false;
        }
        for (int i = 0; i < startCode.length; i++) {
            if (data[index + i] != startCode[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Values 0 through 4 map to 1 through 5, so 3 gives 4. Any other value, including a negative
     * one, gives 0.
     */
    public static int mapChannelConfig(int channelConfig) {
        if (channelConfig == 0) {
            return 1;
        }
        if (channelConfig == 1) {
            return 2;
        }
        if (channelConfig == 2) {
            return 3;
        }
        if (channelConfig != 3) {
            return channelConfig != 4 ? 0 : 5;
        }
        return 4;
    }

    @Override
    public Object createMap() {
        return new TreeMap();
    }

    @Override
    public Object get() {
        CachedFlag defaults = FlagRegistry.defaults;
        return MediaFlagHolder.instance.get().limitValue();
    }
}
