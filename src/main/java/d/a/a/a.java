package d.a.a;

import android.graphics.PathMeasure;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

/**
 * Failure listener for composition loading, shared through the single instance a.
 */
public final class a implements j0 {

    public static final a a = new a();

    @Override
    public final void a(Object obj) {
        // A non-Throwable argument fails here with ClassCastException.
        Throwable throwable = (Throwable) obj;
        String tag = LottieAnimationView.g;
        ThreadLocal<PathMeasure> pathMeasure = d.a.a.z0.g_2.a;

        // Network failures are only logged; anything else is a parse failure.
        if (throwable instanceof SocketException ||
                throwable instanceof ClosedChannelException ||
                throwable instanceof InterruptedIOException ||
                throwable instanceof ProtocolException ||
                throwable instanceof SSLException ||
                throwable instanceof UnknownHostException ||
                throwable instanceof UnknownServiceException) {
            d.a.a.z0.c_2.c("Unable to load composition.", throwable);
        } else {
            // Any other failure is rethrown wrapped, on whatever thread delivered it.
            throw new IllegalStateException("Unable to parse composition", throwable);
        }
    }
}
