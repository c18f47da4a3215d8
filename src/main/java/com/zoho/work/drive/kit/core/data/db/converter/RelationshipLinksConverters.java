package com.zoho.work.drive.kit.core.data.db.converter;

import com.github.jasminb.jsonapi.Link;
import com.github.jasminb.jsonapi.Links;
import com.zoho.work.drive.kit.core.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for having some common methods related to convert Json-Api Links from/to
 * Database understandable types.
 */
public class RelationshipLinksConverters {

    /**
     * Key for Links previous.
     */
    public static final String LINKS_PREVIOUS = "prev";

    /**
     * Key for Links first.
     */
    public static final String LINKS_FIRST = "first";

    /**
     * Key for Links next.
     */
    public static final String LINKS_NEXT = "next";

    /**
     * Key for Links last.
     */
    public static final String LINKS_LAST = "last";

    /**
     * Key for Links self.
     */
    public static final String LINKS_SELF = "self";

    /**
     * Key for Links related.
     */
    public static final String LINKS_RELATED = "related";



    /**
     * Type-converter method to JSON representation of Links String type.
     *
     * @param links Links Object.
     *
     * @return JSON representation of Links object as String object.
     */
    public static String createLinksJsonString(Links links) {

        // The keys and format are the same as in LinksConverters, so a string written by either
        // class reads back the same way through the other.
        if(links == null){
            Logger.INSTANCE.print("-----Check RelationshipLinksConverters createLinksJsonString Links NULL-------","----RelationshipLinksConverters----",3);
            return null;
        }
        // Any exception while writing is caught below and gives null instead of a partial string.
        try {
            JSONObject linksJson = new JSONObject();

            // Absent links are left out rather than stored as JSON null, which keeps the has()
            // checks on the reading side meaningful.
            if (links.getPrevious() != null) {

                linksJson.put(LINKS_PREVIOUS, links.getPrevious());
            }

            if (links.getFirst() != null) {

                linksJson.put(LINKS_FIRST, links.getFirst());
            }

            if (links.getNext() != null) {

                linksJson.put(LINKS_NEXT, links.getNext());
            }

            if (links.getLast() != null) {

                linksJson.put(LINKS_LAST, links.getLast());
            }

            if (links.getSelf() != null) {

                linksJson.put(LINKS_SELF, links.getSelf());
            }

            if (links.getRelated() != null) {

                linksJson.put(LINKS_RELATED, links.getRelated());
            }

            return linksJson.toString();

        } catch (Exception e) {
            Logger.INSTANCE.print("-----Check RelationshipLinksConverters createLinksJsonString Exception:"+e.toString(),"----RelationshipLinksConverters----",3);
        }

        // Null is returned both for null input and for a failed conversion, so callers cannot tell
        // the two apart.
        return null;
    }



    /**
     * Type-converter method to get JsonApi Links Object from the type-converted string.
     *
     * @param links Type-converted Links string and actual type is {@link String}.
     * @return Links Object {@link Links}.
     */
    public static Links setLinksObject(String links) {

        // Null input gives null, while "{}" gives an empty Links and not null.
        if(links == null)
        {
            Logger.INSTANCE.print("-----Check RelationshipLinksConverters setLinksObject NULL--------","----RelationshipLinksConverters----",3);
            return null;
        }
        // A new map is built on each call and handed to the new Links, holding at most the six
        // keys below.
        Map<String, Link> stringLinkMap = new HashMap<>();

        try {

            // Text that is not a JSON object throws JSONException here, which is logged and turned
            // into null.
            JSONObject linksJson = new JSONObject(links);

            if (linksJson.has(LINKS_PREVIOUS)) {

                // Values are read with getString and wrapped in a new Link, so only the stored
                // text of each link comes back.
                stringLinkMap.put(LINKS_PREVIOUS, new Link(linksJson.getString(LINKS_PREVIOUS)));
            }

            if (linksJson.has(LINKS_FIRST)) {

                stringLinkMap.put(LINKS_FIRST, new Link(linksJson.getString(LINKS_FIRST)));
            }

            if (linksJson.has(LINKS_NEXT)) {

                stringLinkMap.put(LINKS_NEXT, new Link(linksJson.getString(LINKS_NEXT)));
            }

            if (linksJson.has(LINKS_LAST)) {

                stringLinkMap.put(LINKS_LAST, new Link(linksJson.getString(LINKS_LAST)));
            }

            if (linksJson.has(LINKS_SELF)) {

                stringLinkMap.put(LINKS_SELF, new Link(linksJson.getString(LINKS_SELF)));
            }

            if (linksJson.has(LINKS_RELATED)) {

                stringLinkMap.put(LINKS_RELATED, new Link(linksJson.getString(LINKS_RELATED)));
            }

            return new Links(stringLinkMap);

        } catch (JSONException e) {
            Logger.INSTANCE.print("-----Check RelationshipLinksConverters parseLinkJson JSONException:"+e.toString(),"----RelationshipLinksConverters----",3);
            e.printStackTrace();
        }

        return null;

    }
}
