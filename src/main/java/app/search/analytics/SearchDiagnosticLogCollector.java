/*
 * Implements the search SDK's diagnostic log collector interface without adding any methods of its
 * own.
 */
package app.search.analytics;

import com.zoho.searchsdk.analytics.listerners.debug.ZSViewSDKDiagnosticLogCollector;

public class SearchDiagnosticLogCollector implements ZSViewSDKDiagnosticLogCollector
{
    public SearchDiagnosticLogCollector()
    {
    }

}
