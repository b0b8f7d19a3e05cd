package d.a.a;

import android.content.Context;

/**
 * Keeps only the Context given at construction, in a final field.
 */
public class d0 implements d.a.a.x0.d_2 {
    public final Context a;


    public d0(Context context) {
        this.a = context;
    }
}
