package com.zoho.applock;

/** How the app lock settings screen draws its content (written from PasscodeSettingsActivity). */
public enum SettingsViewType {
    Plain,
    RoundedCard
}
