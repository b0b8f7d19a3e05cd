package d.a.a;

import android.graphics.Rect;

import c.f.i_2;

import d.a.a.w0.h_2;
import d.a.a.w0.l.e_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class f0 {
    public final p0 a = new p0();
    public final HashSet<String> b = new HashSet<>();
    public int o = 0;
    public Rect j;
    public c.f.e_2<e_2> h;
    public List<e_2> i;
    public Map<String, List<e_2>> c;
    public Map<String, i0> d_4;
    public boolean n;
    public Map<String, d.a.a.w0.c_2> e;
    public List<h_2> f;
    public i_2<d.a.a.w0.d_2> g;
    public float k;
    public float l;
    public float m;

    // Name match ignoring case; a trailing carriage return on the stored name is tolerated.
    public h_2 d(String str) {
        // f must be set before this is called. Returns null when no font matches.
        int size = this.f.size();
        for (int index = 0; index < size; index++) {
            h_2 font = this.f.get(index);
            String name = font.a;
            // For example, a stored "Serif\r" matches "serif".
            if (name.equalsIgnoreCase(str) || (name.endsWith("\r") && name.substring(0, name.length() - 1).equalsIgnoreCase(str))) {
                return font;
            }
        }
        return null;
    }

    public e_2 e(long id) {
        // Returns null when no layer has this id.
        return this.h.e(id, null);
    }

    public void a(String str) {
        d.a.a.z0.c_2.b(str);
        // Every message is logged each time but stored once, since b is a set.
        this.b.add(str);
    }

    public float b() {
        // Milliseconds as c() / m * 1000, truncated, e.g. 90 / 30 * 1000 = 3000. With m of zero,
        // the cast clamps infinity to Long.MAX_VALUE and NaN to 0.
        return (long) (c() / this.m * 1000.0f);
    }

    public float c() {
        // l minus k, e.g. 90 - 0 = 90.
        return this.l - this.k;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LottieComposition:\n");
        // One tab-prefixed entry per layer in i.
        for (e_2 layer : this.i) {
            stringBuilder.append(layer.a("\t"));
        }
        return stringBuilder.toString();
    }
}
