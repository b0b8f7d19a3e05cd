/* Stand-in for the ad-wrapper library's app-open ad manager: it keeps the screens it must skip and shows no ad. */
package com.amazic.ads.util;

import java.util.HashSet;
import java.util.Set;

public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();
    private final Set<Class<?>> disabled = new HashSet<>();

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void disableAppResumeWithActivity(Class<?> activity) {
        disabled.add(activity);
    }

    public void enableAppResumeWithActivity(Class<?> activity) {
        disabled.remove(activity);
    }
}
