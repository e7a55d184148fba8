package parcel.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads a parcelable through the given creator into a list and returns the sum of the two ints.
 */
public final class ParcelableListHelper {
    /**
     * Adds exactly one object created from source to list; the return value ignores the list. For
     * example, depth 2 and target 3 returns 5.
     */
    public static int readIntoList(Parcelable.Creator creator, Parcel source, ArrayList list, int depth, int target) {
        list.add(creator.createFromParcel(source));
        return depth + target;
    }
}
