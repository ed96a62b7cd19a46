package com.zallavia.compassmaps.fragments;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzier;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.play_billing.zzfc;

import java.util.HashMap;

public abstract class CompassUtils {

    /**
     * Returns {@code zzier.zzF(a)} plus {@code b} and {@code c}.
     *
     * @param a the value passed to {@link zzier#zzF(int)}
     * @param b the second integer addend
     * @param c the third integer addend
     * @return {@code zzier.zzF(a) + b + c}
     */
    public static int sumThreeIntegers(int a, int b, int c) {
        return zzier.zzF(a) + b + c;
    }

    /**
     * Computes the value {@code a + b - c + d}.
     *
     * @param a the first integer
     * @param b the second integer
     * @param c the third integer whose value is subtracted
     * @param d the fourth integer
     * @return the result of the arithmetic expression
     */
    public static int sumFourWithSubtraction(int a, int b, int c, int d) {
        return a + b - c + d;
    }

    /**
     * Converts a {@code long} value to an {@code int} value,
     * throwing an {@link ArithmeticException} if the value cannot be
     * represented as an {@code int}.
     *
     * @param value the {@code long} value to convert
     * @return the {@code int} value represented by the argument
     * @throws ArithmeticException if the value overflows an {@code int}
     */
    public static int toIntExact(long value) {
        int result = (int) value;
        if (value != result) {
            throw new ArithmeticException();
        }
        return result;
    }

    /**
     * Builds a message from the given prefix and numeric value and passes it with the tag
     * to {@link zzeh#zzc}.
     *
     * @param capacity the initial capacity of the message builder
     * @param code     the integer value included after the prefix string
     * @param prefix   the string prefix prepended to the numeric portion of the message
     * @param tag      the tag passed along with the message
     */
    public static void logMessageWithTag(int capacity, int code, String prefix, String tag) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(code);
        zzeh.zzc(tag, sb.toString());
    }

    /**
     * Adds two key-value entries to the given map.
     *
     * @param firstValue  the integer to store as the first value
     * @param map         the target map in which entries are added
     * @param firstKey    the string key for the first entry
     * @param secondValue the integer to store as the second value
     * @param secondKey   the string key for the second entry
     */
    public static void putTwoMapEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Records the current system time as a timestamp on the given zzeae instance
     * using the specified key.
     *
     * @param unused  a parameter that must not be null and is otherwise unused
     * @param metrics the zzeae instance on which to store the timestamp
     * @param key     the key under which the timestamp is recorded
     */
    public static void recordTimestamp(Y.b unused, zzeae metrics, String key) {
        unused.getClass();
        long now = System.currentTimeMillis();
        metrics.zzf(key, now);
    }

    /**
     * Sets the image drawable of the given ImageView to the icon resource
     * obtained from the fragment's activity context.
     *
     * @param fragment  the fragment whose activity supplies the context
     * @param iconResId the resource identifier of the drawable icon
     * @param imageView the ImageView whose drawable will be updated
     */
    public static void setFragmentIcon(CompassFragment fragment, int iconResId, ImageView imageView) {
        Drawable icon = ContextCompat.getDrawable(fragment.getActivity(), iconResId);
        imageView.setImageDrawable(icon);
    }

    /**
     * Throws a {@link ClassCastException} if the given object is not {@code null}.
     *
     * @param obj the object to check
     * @throws ClassCastException if {@code obj} is not {@code null}
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Passes {@code prefix} followed by {@code suffix} with the given tag to {@link zzeh#zzc}.
     *
     * @param suffix  the string appended to the end of the message
     * @param prefix  the string at the start of the message
     * @param tag     the tag passed along with the message
     */
    public static void logConcatenated(String suffix, String prefix, String tag) {
        String message = prefix.concat(String.valueOf(suffix));
        zzeh.zzc(tag, message);
    }

    /**
     * Appends the given text and number to the provided StringBuilder and passes the result
     * with the tag to {@link zzeh#zzc}.
     *
     * @param sb    the StringBuilder to which the text and number will be appended
     * @param text  the string to append
     * @param value the numeric value to append
     * @param tag   the tag passed along with the message
     */
    public static void appendAndLog(StringBuilder sb, String text, int value, String tag) {
        sb.append(text);
        sb.append(value);
        zzeh.zzc(tag, sb.toString());
    }

    /**
     * Returns {@code zzpv.zzC(a)} plus {@code b} and {@code c}.
     *
     * @param a the value passed to {@link zzpv#zzC(int)}
     * @param b the second integer value
     * @param c the third integer value
     * @return {@code zzpv.zzC(a) + b + c}
     */
    public static int sumThreeCompat(int a, int b, int c) {
        return zzpv.zzC(a) + b + c;
    }

    /**
     * Returns {@code zzier.zzF(a)} plus {@code b}, {@code c} and {@code d}.
     *
     * @param a the value passed to {@link zzier#zzF(int)}
     * @param b the second integer value
     * @param c the third integer value
     * @param d the fourth integer value
     * @return {@code zzier.zzF(a) + b + c + d}
     */
    public static int sumFourCompat(int a, int b, int c, int d) {
        return zzier.zzF(a) + b + c + d;
    }

    /**
     * Returns {@code zzjj.zzA(a)} plus {@code b} and {@code c}.
     *
     * @param a the value passed to {@link zzjj#zzA(int)}
     * @param b the second integer summand
     * @param c the third integer summand
     * @return {@code zzjj.zzA(a) + b + c}
     */
    public static int sumThreeSafe(int a, int b, int c) {
        return zzjj.zzA(a) + b + c;
    }

    /**
     * Returns {@code zzjj.zzA(a)} plus {@code b}, {@code c} and {@code d}.
     *
     * @param a the value passed to {@link zzjj#zzA(int)}
     * @param b the second integer value
     * @param c the third integer value
     * @param d the fourth integer value
     * @return {@code zzjj.zzA(a) + b + c + d}
     */
    public static int sumFourSafe(int a, int b, int c, int d) {
        return zzjj.zzA(a) + b + c + d;
    }

    /**
     * Returns {@code zzfc.zzy(a)} plus {@code b} and {@code c}.
     *
     * @param a the value passed to {@link zzfc#zzy(int)}
     * @param b the second integer value
     * @param c the third integer value
     * @return {@code zzfc.zzy(a) + b + c}
     */
    public static int sumThreeAlt(int a, int b, int c) {
        return zzfc.zzy(a) + b + c;
    }

    /**
     * Computes the sum of {@code a + b + c + d} where {@code a} is processed
     * by {@link zzfc#zzy(int)}.
     *
     * @param a the first integer operand
     * @param b the second integer operand
     * @param c the third integer operand
     * @param d the fourth integer operand
     * @return the sum of the four operands
     */
    public static int sumFourAlt(int a, int b, int c, int d) {
        return zzfc.zzy(a) + b + c + d;
    }
}
