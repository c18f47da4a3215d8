package com.zoho.work.drive.kit.core.data.db.converter;

import com.github.jasminb.jsonapi.Link;
import com.github.jasminb.jsonapi.Links;
import com.zoho.work.drive.kit.core.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Class for having some common methods related to convert Json-Api Links from/to
 * Database understandable types.
 * </p>
 */
public class LinksConverters {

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

        // Null Links gives null, while a Links with none of the six entries gives "{}".
        if(links == null){
            Logger.INSTANCE.print("-----Check LinksConverters createLinksJsonString Links NULL-------","----LinksConverters----",3);
            return null;
        }

        // Only the six keys below are written, and any other entry the Links holds is not kept in
        // the stored string.
        try {
            JSONObject linksJson = new JSONObject();

            // Each link is written only when present, so the reading side can use has() to tell a
            // missing link from a present one.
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
            // Any failure is logged and yields null, never a partial JSON string.
            Logger.INSTANCE.print("-----Check LinksConverters createLinksJsonString Exception:"+e.toString(),"----LinksConverters----",3);
        }
        return null;
    }

    /**
     * Type-converter method to get JsonApi Links Object from the type-converted string.
     *
     * @param links Type-converted Links string and actual type is {@link String}.
     * @return Links Object {@link Links}.
     */
    public static Links setLinksObject(String links) {

        // Null input gives null, while "{}" gives an empty Links rather than null.
        if(links == null)
        {
            Logger.INSTANCE.print("-----Check LinksConverters setLinksObject NULL--------","----LinksConverters----",3);
            return null;
        }

        Map<String, Link> stringLinkMap = new HashMap<>();

        try {

            // Each stored value is read back with getString and wrapped in a new Link, so only
            // that text travels back for each key.
            JSONObject linksJson = new JSONObject(links);

            if (linksJson.has(LINKS_PREVIOUS)) {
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
            Logger.INSTANCE.print("-----Check LinksConverters parseLinkJson JSONException:"+e.toString(),"----LinksConverters----",3);
            e.printStackTrace();
        }

        return null;
    }
}
