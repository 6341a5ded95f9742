// Stand-in for the Twitter sign-in library, which cannot be had here.
package com.twitter.sdk.android.core;

/** Keeps the active session in memory. */
public class SessionManager<T> {
    private volatile T activeSession;

    public void setActiveSession(T session) {
        activeSession = session;
    }

    public T getActiveSession() {
        return activeSession;
    }
}
