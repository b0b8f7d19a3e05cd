package d.a.a;

import d.a.a.x0.e_2;

public class e0 {
    public static int a;
    public static volatile d.a.a.x0.f_2 b;
    public static volatile e_2 c;

    /**
     * Counts a down to zero, never below. The string is ignored and 0 is always returned.
     */
    public static float a(String str) {
        if (a > 0) {
            a--;
        }
        return 0.0f;
    }
}
