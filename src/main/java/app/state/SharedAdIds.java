package app.state;

import java.util.ArrayList;
import java.util.List;

public class SharedNames {
    /**
     * One mutable list shared across the process; ArrayList is not synchronized for concurrent
     * access.
     */
    public static List<String> names = new ArrayList<>();
}
