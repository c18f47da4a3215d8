/*
 * A ConcurrentHashMap whose get returns null for a null key instead of throwing
 * NullPointerException; all other operations keep the base behaviour.
 */
package com.adventnet.zoho.websheet.model.ext;

import java.util.concurrent.ConcurrentHashMap;

public class NullKeyHashMap<K,V> extends ConcurrentHashMap<K,V> {
    
    @Override
    public V get(Object key) {
        if(key == null){
            return null;
        }
	return super.get(key);
    }
}
