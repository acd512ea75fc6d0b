// Stand-in for com.google.firebase.iid.InstanceIdResult: the token of the FirebaseInstanceId stand-in.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
