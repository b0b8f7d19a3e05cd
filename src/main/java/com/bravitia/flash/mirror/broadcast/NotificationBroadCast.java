/*
 * A broadcast receiver whose onReceive takes no action on any intent it receives.
 */
package com.bravitia.flash.mirror.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotificationBroadCast extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent)
    {
    }



}
