package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.data.SearchDataQuery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Results of Bigin, Inventory and Invoice: the sign-in sync keeps each organisation's modules where its
 * service's filter reads them (BiginFilterDialog: SearchDataQuery.getCrmModules; InventoryFilterDialog and
 * InvoiceFilterDialog: getModulesForService of their service), for the organisation the service lists.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganisationModulesTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void eachServiceFindsItsOrganisationsModules() {
        ParentFilterObject bigin = SearchDataQuery.getPortalsWithOptionalAll("bigin", false).get(0);
        assertEquals(Arrays.asList("Contacts", "Pipelines"), keys(SearchDataQuery.getCrmModules(bigin)));
        for (String service : new String[]{"inventory", "invoice"}) {
            ParentFilterObject org = SearchDataQuery.getPortalsWithOptionalAll(service, false).get(0);
            List<String> modules = keys(SearchDataQuery.getModulesForService(service, org));
            modules.sort(null);
            assertEquals(service, service.equals("inventory") ? Arrays.asList("invoices", "items")
                    : Arrays.asList("contacts", "estimates", "invoices"), modules);
        }
    }

    private static List<String> keys(List<ChildFilterObject> modules) {
        List<String> keys = new ArrayList<>();
        for (ChildFilterObject module : modules) keys.add(module.getTextID());
        return keys;
    }
}
