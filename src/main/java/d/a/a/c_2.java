package d.a.a;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 * Same as b_2, but for a raw resource id.
 */
public final class c_2 implements Callable {
    public final LottieAnimationView a;
    public final int b;

    public c_2(LottieAnimationView a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.a;
        int resId = this.b;

        boolean cacheEnabled = lottieAnimationView.q;
        Context context = lottieAnimationView.getContext();
        n0 lottieResult;
        // The cache key comes from g0.i for this id. A null key is passed when caching is off.
        if (cacheEnabled) {
            lottieResult = g0.e(context, resId, g0.i(context, resId));
        } else {
            lottieResult = g0.e(context, resId, null);
        }
        return lottieResult;
    }
}
