/*
 * A ContactService that adds no behaviour beyond the interface's own.
 */
package app.search.analytics;

import app.callbacks2.ContactService;

public class FilterStubTracker implements ContactService
{

    public FilterStubTracker()
    {
    }

}
