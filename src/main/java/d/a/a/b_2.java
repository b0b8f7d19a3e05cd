package d.a.a;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Loads a composition from a named asset for the given view.
 */
public final class b_2 implements Callable {
    public final LottieAnimationView a;
    public final String b;

    public b_2(LottieAnimationView a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object call() {
        LottieAnimationView innerAnimationView = this.a;
        String assetName = this.b;

        boolean isCachingEnabled = innerAnimationView.q;

        Context assetContext = innerAnimationView.getContext();

        n0 result;
        // With caching on, the key is "asset_" plus the name, e.g. "asset_intro.json". With
        // caching off, a null key is passed.
        if (isCachingEnabled) {
            Map<String, o0<f0>> cache = g0.a_4;
            result = g0.b(assetContext, assetName, "asset_" + assetName);
        } else {
            result = g0.b(assetContext, assetName, null);
        }

        return result;
    }
}
