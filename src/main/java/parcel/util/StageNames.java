/*
 * Holds two static helpers: one appends four values to a StringBuilder in order, and the other
 * maps stage codes 1 to 6 to fixed names.
 */
package parcel.util;

/**
 * Provides a human-readable name for an integer step code.
 */
public final class StageNames {
    /**
     * A null amount or string is appended as the text "null", with no separators between values.
     */
    public static void appendAll(StringBuilder sb, Double amount, String mode, String currency, String status) {
        sb.append(amount);
        sb.append(mode);
        sb.append(currency);
        sb.append(status);
    }

    public static String stageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            // Codes outside 1 to 6 return the four-letter string "null", not a null reference.
            default:
                return "null";
        }
    }
}
