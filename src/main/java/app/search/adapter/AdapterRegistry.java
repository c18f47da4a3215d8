/*
 * Keeps one WMSPEXAdapter per string key in a shared static table and routes calls to it.
 * sendRequest and setCallback create the adapter for a key on first use. isRunning, stop and
 * setListener act only on an adapter that already exists, and otherwise do nothing or return
 * false. Each method ignores a null key.
 */
package app.search.adapter;

import com.zoho.messenger.comm.WMSPEXAdapter;

import java.util.Hashtable;

import app.errors.SimpleLocalizedException;
import app.util2.ServiceCode;

import chat.events.ConnectionListener;

import pexclient.AdapterListener;
import pexclient.PexException;

import pexclient.ConnectRequest;

import pexclient.ConnectOptions;

public class AdapterRegistry
{

    /**
     * Shared by all callers; stop leaves the entry in place, so a later sendRequest on the same
     * key reuses that adapter.
     */
    protected static Hashtable<String, WMSPEXAdapter> adapters = new Hashtable<>();


    public AdapterRegistry()
    {
    }

    public static void sendRequest(String s, String s1, ConnectRequest searchrequest, ServiceCode servicecode, ConnectOptions requestoptions, Hashtable hashtable, Hashtable hashtable1)
            throws PexException, SimpleLocalizedException
    {
        if (s != null)
        {
            // Passes every argument through unchanged, with s1 going to connect as its second
            // argument.
            getOrCreateAdapter(s).connect(searchrequest, s1, servicecode, requestoptions, hashtable, hashtable1);
        }
    }

    public static boolean isRunning(String s)
    {
        if (s != null && adapters.containsKey(s))
        {
            return adapters.get(s).isRunning();
        } else
        {
            return false;
        }
    }

    public static void stop(String s)
    {
        if (s != null && adapters.containsKey(s))
        {
            adapters.get(s).stop();
        }
    }

    public static void setListener(String s, AdapterListener adapterlistener) throws PexException, SimpleLocalizedException
    {
        // Unlike setCallback, this drops a listener given before the key's adapter exists, so call
        // sendRequest or setCallback for the key first.
        if (s != null && adapters.containsKey(s))
        {
            adapters.get(s).setListener(adapterlistener);
        }
    }

    public static void setCallback(String s, ConnectionListener connectionlistener)
    {
        if (s != null)
        {
            getOrCreateAdapter(s).setConnectionListener(connectionlistener);
        }
    }

    protected static WMSPEXAdapter getOrCreateAdapter(String s)
    {
        WMSPEXAdapter wmspexadapter = null;
        if (s != null)
        {
            // The lock makes the lookup and the insert a single step, so two threads asking for
            // the same new key share one adapter.
            synchronized (adapters)
            {
                if (adapters.containsKey(s))
                {
                    wmspexadapter = adapters.get(s);
                } else
                {
                    wmspexadapter = new WMSPEXAdapter();
                    adapters.put(s, wmspexadapter);
                }
            }
        }
        // Null only when the key is null, which every caller has already ruled out.
        return wmspexadapter;
    }
}
