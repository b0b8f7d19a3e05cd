/* Stand-in for Firebase Cloud Messaging's service, which the registry does not serve: it receives nothing itself; the app's subclass gets messages and tokens through these callbacks. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Extends Service directly, unlike the SDK's EnhancedIntentService base.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
