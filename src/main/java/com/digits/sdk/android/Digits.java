package com.digits.sdk.android;

import com.twitter.sdk.android.core.SessionManager;

/**
 * The library's one instance: the theme its screens are drawn with and the session manager that
 * holds the logged-in user's session.
 */
public class Digits {
    private static Digits instance;
    private final SessionManager<DigitsSession> sessionManager = new SessionManager<>();

    /**
     * Synchronized so that threads racing on the first call all get one instance and one session
     * manager.
     */
    public static synchronized Digits getInstance() {
        if (instance == null) {
            instance = new Digits();
        }
        return instance;
    }

    public static SessionManager<DigitsSession> getSessionManager() {
        return getInstance().sessionManager;
    }

    public int getTheme() {
        return android.R.style.Theme_Material_Light;
    }
}
