package com.zoho.applock;

/** The look of the app lock settings screen (written from PasscodeSettingsActivity). */
public final class SettingsViewConfig {

    public static SettingsViewType viewType = SettingsViewType.RoundedCard;

    private SettingsViewConfig() {
    }
}
