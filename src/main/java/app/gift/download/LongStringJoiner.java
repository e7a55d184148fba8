/*
 * Joins two longs around a separator; join(12, "-", 34) gives "12-34".
 */
package app.gift.download;

public final class LongStringJoiner {
    public static String join(long value1, String separator, long value2) {
        return value1 + separator + value2;
    }
}
