package parcel.util;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Utility for class-based parcel reads that populate caller-managed lists.
 */
public final class ParcelableClassListHelper {
    /**
     * The loader of clazz resolves the parcelled class. For example, state 4 and depth 1 returns
     * 5.
     */
    public static int readParcelableIntoList(Class clazz, Parcel source, ArrayList list, int state, int depth) {
        list.add(source.readParcelable(clazz.getClassLoader()));
        return state + depth;
    }
}
