/*
 * Appends four values in argument order; booleans append as true or false, and null strings append
 * as null.
 */
package text;

public final class StringBuilderUtil {

    public static void appendAll(StringBuilder sb, boolean first, String second, boolean third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

}
