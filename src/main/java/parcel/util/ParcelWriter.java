package parcel.util;

import android.os.Parcel;

/**
 * Writes a pair of values to a Parcel: an int and a double.
 */
public final class ParcelWriter {

    /**
     * second is unboxed, so a null Double throws NullPointerException before anything is written.
     */
    public static void writeIntAndDouble(Parcel dest, int first, Double second) {
        dest.writeInt(first);
        dest.writeDouble(second);
    }

    /**
     * Codes 1 to 3 have names. Any other code returns the text "null", never a null reference.
     */
    public static String stepName(int step) {
        switch (step) {
            case 1: return "INITIALIZE";
            case 2: return "SWITCH_TO_SOURCE_SERVICE";
            case 3: return "DECODE_DATA";
            default: return "null";
        }
    }
}
