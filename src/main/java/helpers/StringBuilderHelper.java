package helpers;

/**
 * Appends three pieces in one call, e.g. a value, its closing quote and the next label.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendParts(StringBuilder sb, String first, char separator, String last) {
        return sb.append(first).append(separator).append(last);
    }
}
