/*
 * Holds one shared, unmodifiable empty list, built once when the class is initialised; any attempt
 * to add to it throws UnsupportedOperationException.
 */
package app.util.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class EmptyCollections {
    public static List emptyList;
    static {
        Collections.unmodifiableSet(new HashSet());
        emptyList = Collections.unmodifiableList(new ArrayList());
    }
}
