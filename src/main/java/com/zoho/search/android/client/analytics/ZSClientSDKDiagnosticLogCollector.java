package com.zoho.search.android.client.analytics;

/** Receives the search client's diagnostic logs; implementations add nothing of their own. */
public interface ZSClientSDKDiagnosticLogCollector {
}
