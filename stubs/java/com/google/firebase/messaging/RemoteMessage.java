// Stand-in for com.google.firebase.messaging.RemoteMessage: the data payload of a push message.
// The public constructor lets a test build a message to hand to the messaging service.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
