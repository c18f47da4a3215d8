/*
 * Implements the diagnostic log collector interface without declaring any members of its own.
 */
package app.search.logging;

import com.zoho.search.android.client.analytics.ZSClientSDKDiagnosticLogCollector;

public class SearchLogCollector implements ZSClientSDKDiagnosticLogCollector {
}
