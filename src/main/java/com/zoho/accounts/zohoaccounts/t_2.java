package com.zoho.accounts.zohoaccounts;

/**
 * The sign-in client's settings (part of the sign-in stand-in): the app reaches them through a_2.b() and turns one
 * switch on with n(true); the stand-in keeps the switch and reads nothing else.
 */
public class t_2 {

    private static final t_2 settings = new t_2();
    private boolean enabled;

    public t_2 n(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class a_2 {

        public static t_2 b() {
            return settings;
        }
    }
}
