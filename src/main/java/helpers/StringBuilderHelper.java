/*
 * Writes a pair into a builder: appendParts(sb, "a", '=', "1") adds "a=1".
 */
package helpers;

public class StringBuilderHelper {
    /**
     * Appends first, then the separator, then second, as one step of a toString.
     */
    public static void appendParts(StringBuilder sb, String first, char separator, String second) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
    }
}
