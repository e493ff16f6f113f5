// Stand-in for Firebase's InstanceIdResult (not the real library): the push token.
package com.google.firebase.iid;

/**
 * Firebase's InstanceIdResult also declares getId; this one has only getToken.
 */
public interface InstanceIdResult {
    String getToken();
}
