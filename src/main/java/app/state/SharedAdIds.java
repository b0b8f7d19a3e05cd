/*
 * Static holder whose only member is a list of native ad id strings.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

public class SharedAdIds {
    /**
     * One mutable list shared across the process; ArrayList is not synchronized for concurrent
     * access.
     */
    public static List<String> nativeLanguageAdIds = new ArrayList<>();
}
