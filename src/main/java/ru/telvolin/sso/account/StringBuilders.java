package ru.telvolin.sso.account;

/**
 * Utility class for creating StringBuilder instances with initial content.
 */
public final class StringBuilders {

    /**
     * Creates a StringBuilder initialized with the given start string.
     * 
     * @param start The initial content for the StringBuilder
     * @return A new StringBuilder instance
     */
    public static StringBuilder createBuilder(String start) {
        // Callers append to the result, relying on it already holding start as its content.
        return new StringBuilder(start);
    }
}
