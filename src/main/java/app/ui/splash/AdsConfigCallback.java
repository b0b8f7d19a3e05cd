/*
 * Retrofit callback for the splash ad configuration request, whose body is a list of AdsModel
 * entries. Entries named inter_splash go into the activity's adIds, and entries named
 * native_language go into the shared SharedAdIds.nativeLanguageAdIds. A SplashDelayRunnable is
 * then posted to start loading the interstitial five seconds later. A network failure or a null
 * body shows the start button at once, so the user can go on without ads.
 */
package app.ui.splash;

import com.bravitia.flash.mirror.apiAds.AdsModel;
import com.bravitia.flash.mirror.ui.splash.SplashActivity;

import app.state.SharedAdIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdsConfigCallback implements Callback {

    public final SplashActivity activity;

    public AdsConfigCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        this.activity.showStartButton();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Integer itemCount;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The raw Callback type makes body() an Object, which is treated as a List of AdsModel.
        List list = (List) response.body();
        if (list == null) {
            itemCount = null;
        } else {
            itemCount = Integer.valueOf(list.size());
        }
        if (itemCount != Integer.valueOf(0)) {
            Object body = response.body();
            if (body != null) {
                Intrinsics.checkNotNull(body);
                // Collects the splash interstitial ids and the native language ad ids.
                for (AdsModel adsModel : (List<AdsModel>) body) {
                    if (Intrinsics.areEqual(adsModel.getName(), "inter_splash")) {
                        // Ids are appended, not replaced, so adIds keeps any entries it already
                        // held.
                        this.activity.adIds.add(adsModel.getAds_id());
                    } else {
                        if (Intrinsics.areEqual(adsModel.getName(), "native_language")) {
                            // Entries with any other name are skipped.
                            SharedAdIds.nativeLanguageAdIds.add(adsModel.getAds_id());
                        }
                    }
                }
                SplashActivity splashActivity = this.activity;
                Runnable delayedLoad = new SplashDelayRunnable(splashActivity);
                // Waits 5000 ms, then SplashDelayRunnable calls loadFirstAd with the collected
                // ids.
                splashActivity.handler.postDelayed(delayedLoad, 5000L);
            } else {
                this.activity.showStartButton();
            }
        } else {
            this.activity.showStartButton();
        }
    }
}
