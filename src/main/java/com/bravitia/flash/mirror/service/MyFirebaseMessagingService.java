/*
 * Logs incoming Firebase Cloud Messaging traffic under the "SERVICE" tag without acting on it.
 * onMessageReceived always logs the sender, then logs the data map only when it has entries and
 * the notification body only when the message has a notification part; onNewToken logs each newly
 * issued registration token.
 */
package com.bravitia.flash.mirror.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        StringBuilder fromText = new StringBuilder("From: ");
        fromText.append(message.getFrom());
        Log.d("SERVICE", fromText.toString());
        // An empty data map is skipped, so a message carrying only a notification logs no payload
        // line.
        if (message.getData().size() > 0) {
            StringBuilder dataText = new StringBuilder("Message data payload: ");
            dataText.append(message.getData());
            Log.d("SERVICE", dataText.toString());
        }
        if (message.getNotification() != null) {
            StringBuilder bodyText = new StringBuilder("Message Notification Body: ");
            RemoteMessage.Notification notification = message.getNotification();
            bodyText.append(notification.getBody());
            Log.d("SERVICE", bodyText.toString());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("SERVICE", "Refreshed token: " + token);
    }
}
