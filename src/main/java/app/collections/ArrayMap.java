/*
 * Map that stores all pairs in one flat Object array, so lookups scan it linearly with equals and
 * keep insertion order. Each put of a new key and each remove allocates a new array of the exact
 * new size; putAll sizes for the worst case and then trims. Inserts reject null keys and values,
 * while lookups with a null key just report not found. The map is empty when the array is null or
 * has length zero, and size is half its length.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ArrayMap<K, V> implements Map<K, V> {
    /**
     * An entry is only an offset into the map's current array, so getValue and setValue read and
     * write the map itself, not a copy.
     */
    public class ArrayMapEntry implements Entry<K, V> {
        public final int offset;

        public ArrayMapEntry(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean equals(Object o) {
            // Only another ArrayMapEntry can compare equal; any other Map.Entry gives false.
            if (!(o instanceof ArrayMap.ArrayMapEntry)) {
                return false;
            }
            return getKey().equals(((ArrayMapEntry) o).getKey()) &&
                    getValue().equals(((ArrayMapEntry) o).getValue());
        }

        @Override
        public K getKey() {
            return (K) entries[offset];
        }

        @Override
        public V getValue() {
            return (V) entries[offset + 1];
        }

        @Override
        public int hashCode() {
            // Hashing by key alone stays consistent with equals, because equal entries must have
            // equal keys.
            return getKey().hashCode();
        }

        @Override
        public V setValue(V value) {
            Objects.requireNonNull(value, "Key or value must not be null.");
            V orig = getValue();
            entries[offset + 1] = value;
            return orig;
        }
    }
    // Keys at even indices, each value directly after its key.
    public Object[] entries;

    public ArrayMap() {}

    /**
     * Returns the array index of the key, not its pair number: the third key sits at index 4 and
     * its value at 5. Returns -1 for a null key, an empty map or no match.
     */
    public final int indexOfKey(Object key) {
        if (isEmpty() || key == null) {
            return -1;
        }
        for (int i = 0; i < entries.length; i += 2) {
            if (key.equals(entries[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void clear() {
        // isEmpty and size both treat a null array as empty.
        entries = null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        int index = -1;
        if (!isEmpty() && value != null) {
            // Values sit at odd indices, so the scan starts at 1; a null value is never found.
            for (int i = 1; i < entries.length; i += 2) {
                if (value.equals(entries[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        Set<Entry<K, V>> result = new LinkedHashSet<>();
        for (int i = 0; i < entries.length; i += 2) {
            result.add(new ArrayMapEntry(i));
        }
        return Collections.unmodifiableSet(result);
    }

    @Override
    public V get(Object key) {
        int index = indexOfKey(key);
        return (V) (index < 0 ? null : entries[index + 1]);
    }

    @Override
    public boolean isEmpty() {
        return (entries == null || entries.length == 0);
    }

    @Override
    public Set<K> keySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        Set<K> result = new LinkedHashSet<>();
        for (int i = 0; i < entries.length; i += 2) {
            result.add((K) entries[i]);
        }
        return Collections.unmodifiableSet(result);
    }

    @Override
    public V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        if (entries == null) {
            entries = new Object[] {key, value};
            return null;
        }
        int index = indexOfKey(key);
        if (index < 0) {
            // Appends at the end: with two pairs stored (length 4) the new array has length 6,
            // with the key at 4 and the value at 5.
            int len = entries.length;
            Object[] newEntries = new Object[len + 2];
            System.arraycopy(entries, 0, newEntries, 0, len);
            newEntries[len] = key;
            newEntries[len + 1] = value;
            entries = newEntries;
            return null;
        }
        // An existing key keeps its position; only its value slot is overwritten and the old value
        // returned.
        Object original = entries[index + 1];
        entries[index + 1] = value;
        return (V) original;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        if (entries == null || entries.length == 0) {
            // Into an empty map the source is copied straight in; a Map's keys are distinct, so no
            // duplicate check is needed.
            entries = new Object[map.size() << 1];
            int i = 0;
            for (Entry<? extends K,? extends V> entry : map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                entries[i++] = entry.getKey();
                entries[i++] = entry.getValue();
            }
            return;
        }
        int len = entries.length;
        // Assumes every source key is new. Two stored pairs (length 4) plus a 3-entry map give 10;
        // if one key already exists, index ends at 8 and the array is trimmed to 8.
        int maxNew = (map.size() << 1) + len;
        Object[] newEntries = new Object[maxNew];
        int index = len;
        System.arraycopy(entries, 0, newEntries, 0, len);

        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException("Key or value must not be null.");
            }
            // Searches the old array, whose pairs sit at the same indices in newEntries, so idx +
            // 1 addresses the right slot there.
            int idx = indexOfKey(entry.getKey());
            if (idx < 0) {
                newEntries[index++] = entry.getKey();
                newEntries[index++] = entry.getValue();
            }
            else {
                newEntries[idx + 1] = entry.getValue();
            }
        }
        if (index < maxNew) {
            Object[] exactEntries = new Object[index];
            System.arraycopy(newEntries, 0, exactEntries, 0, index);
            newEntries = exactEntries;
        }
        entries = newEntries;
    }

    @Override
    public V remove(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        Object original = entries[index + 1];
        int len = entries.length;
        if (len == 2) {
            entries = null;
        } else {
            // Copies the slots before and after the removed pair: removing index 2 from length 6
            // keeps slots 0-1 and moves 4-5 down to 2-3.
            Object[] updated = new Object[len - 2];
            System.arraycopy(entries, 0, updated, 0, index);
            System.arraycopy(entries, index + 2, updated, index, len - index - 2);
            entries = updated;
        }
        return (V) original;
    }

    @Override
    public int size() {
        return (entries == null ? 0 : (entries.length >> 1));
    }

    @Override
    public Collection<V> values() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        List<V> result = new ArrayList<>(entries.length >> 1);
        for (int i = 1; i < entries.length; i += 2) {
            result.add((V) entries[i]);
        }
        return Collections.unmodifiableList(result);
    }

}
