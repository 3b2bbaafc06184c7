package org.bukkit.util;

import java.util.Collection;

// Stand-in for Paper.
public final class StringUtil {

    /**
     * Skips Paper's null checks, which throw IllegalArgumentException.
     */
    public static <T extends Collection<String>> T copyPartialMatches(String token, Iterable<String> originals, T matches) {
        for (String original : originals) {
            if (original.regionMatches(true, 0, token, 0, token.length())) {
                matches.add(original);
            }
        }
        return matches;
    }
}
