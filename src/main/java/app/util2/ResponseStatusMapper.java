package app.util2;

import app.common.Resource;

/**
 * The branch index the gift screens switch on for a Resource status: 0 success, 1 error,
 * 2 loading, 3 failure, 4 failure of the session (unauthenticated), 5 idle; -1 for no status.
 */
public final class ResponseStatusMapper {

    private ResponseStatusMapper() {
    }

    public static int map(Resource.Status status) {
        return status == null ? -1 : status.ordinal();
    }

    // The screens call the same mapping under these names.
    public static int mapStatus(Resource.Status status) { return map(status); }
    public static int getStatusCode(Resource.Status status) { return map(status); }
    public static int ordinal(Resource.Status status) { return map(status); }
    public static int ordinalOf(Resource.Status status) { return map(status); }
    public static int toStatusCode(Resource.Status status) { return map(status); }
}
