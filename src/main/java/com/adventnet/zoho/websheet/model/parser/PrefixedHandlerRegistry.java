package com.adventnet.zoho.websheet.model.parser;

class PrefixedHandlerRegistry extends HandlerRegistry {

    @Override
    void register(final QName qname, final ElementHandler handler) {
        // Prefix "a" and local name "b" are stored as "a:b" under a null namespace.
        handlers.put(null, qname.prefix + ":" + qname.localName, handler); // No I18N
    }
}
