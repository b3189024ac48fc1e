package jp.co.velralio.ssdk.iccd.type;

import java.util.Arrays;

/**
 * Null-safe comparisons for the CIS types: two nulls are equal, a null and a value are not.
 */
public class CisTypeUtil {
    private CisTypeUtil() {
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Arrays.equals already counts two nulls as equal and one null as unequal.
     */
    public static boolean equals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }
}
