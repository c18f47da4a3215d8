/*
 * Builds the search-results adapter for a service by reflection. The service's registry config
 * supplies a class name, which is loaded and created through its public five-argument constructor.
 * The method returns null when the service is null, when no class name is configured, or when any
 * checked reflection step fails.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class ReflectiveAdapterFactory {

    private final static String logTag = "com.zoho.searchsdk.adapters.m";

    public static SearchResultsAdapter createAdapter(Context context ,String service ,List<SearchResultViewModel> result,
                                                     MetaDataObject metaDataObject ,final BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListener) {
        // A null service returns before the registry is consulted, so callers must handle a null
        // adapter.
        if(service == null) {
            return null;
        }
        try {

            // each service names the adapter class that renders its results
            String adapterClassName = ServiceRegistry.getConfig(service).getAdapterClass();
            // An empty or missing class name means the service has no reflective adapter, and the
            // method returns null without logging.
            if (StringUtils.isNotEmpty(adapterClassName)) {
                Class adapterClass = Class.forName(adapterClassName);

                // The adapter class must declare a public constructor with exactly these parameter
                // types in this order (Context, String, List, MetaDataObject, listener); otherwise
                // NoSuchMethodException is thrown and caught below.
                Constructor constructor = adapterClass.getConstructor(Context.class, String.class,List.class,MetaDataObject.class,BaseSearchResultFragment.LongClickListenerForQuickActionsInterface.class);
                Object obj = constructor.newInstance(context,service ,result ,metaDataObject,longClickListener);

                return (SearchResultsAdapter) obj;
            }
            return null;

        } catch (ClassNotFoundException exp) {
            // Each checked reflection failure is only logged, and control falls through to the
            // final null return, so the caller cannot tell a failure from an unconfigured service.
            Logger2.log(logTag, "Exception while getting adapter class using Reflection - " + exp.toString());
        } catch (NoSuchMethodException exp) {
            Logger2.log(logTag, "Exception while getting adapter class using Reflection - " + exp.toString());
        } catch (InstantiationException exp) {
            Logger2.log(logTag, "Exception while getting adapter class using Reflection - " + exp.toString());
        } catch (IllegalAccessException exp) {
            Logger2.log(logTag, "Exception while getting adapter class using Reflection - " + exp.toString());
        } catch (InvocationTargetException exp) {
            Logger2.log(logTag, "Exception while getting adapter class using Reflection - " + exp.toString());
        }
        return null;
    }
}
