/*
 * Converts a ViewPreferenceInfo to and from a JSON string for database storage, using four string
 * keys shared by both methods. createViewPreferenceJson writes only the getters that return
 * non-null values, and setViewPreferenceInfoObject calls a setter only for the keys present. A
 * round trip therefore keeps the set values and leaves unset ones as a new ViewPreferenceInfo has
 * them. Null input or any exception gives null, with the cause logged.
 */
package com.zoho.work.drive.kit.core.data.db.converter;

import com.zoho.teamdrive.sdk.util.ViewPreferenceInfo;
import com.zoho.work.drive.kit.core.utils.Logger;

import org.json.JSONObject;

/**
 * <p> Methods related to Typecast convert Database understadable type to ViewPreference Object
 *  </p>
 */
public class ViewPreferenceConverter {

    /**
     * Keys used for writing and reading alike. The key filteredy carries getFilteredBy and
     * setFilteredBy, and its stored spelling must stay unchanged or saved preferences lose the
     * filter when read.
     */
    public static String sortBy = "sortBy";
    public static String sortOrder = "sortOrder";
    public static String filteredy = "filteredy";
    public static String layout = "layout";

    /**
     * <p>
     * The method createViewPreferenceJson convert the ViewPreferenceInfo object to String
     * </p>
     * @param viewPreferenceInfo	viewPreferenceInfo object.
     *
     * @return String which converted from viewPreferenceInfo.
     */
    public static String createViewPreferenceJson (ViewPreferenceInfo viewPreferenceInfo){
        try {

            // The null check sits inside the try but returns before any JSON work, so it behaves
            // like the null check in the reader.
            if( viewPreferenceInfo == null){
                Logger.INSTANCE.print("createViewPreferenceJson viewPreferenceInfo NULL-------",ViewPreferenceConverter.class.getSimpleName(),3);
                return null;
            }
            JSONObject viewPreferenceJson = new JSONObject();

            if( viewPreferenceInfo.getSortBy() != null){
                viewPreferenceJson.put(sortBy, viewPreferenceInfo.getSortBy());
            }

            if( viewPreferenceInfo.getSortOrder() != null){
                viewPreferenceJson.put(sortOrder, viewPreferenceInfo.getSortOrder());
            }

            if( viewPreferenceInfo.getFilteredBy() != null){
                viewPreferenceJson.put(filteredy, viewPreferenceInfo.getFilteredBy());
            }

            if( viewPreferenceInfo.getLayout() != null){
                viewPreferenceJson.put(layout, viewPreferenceInfo.getLayout());
            }

            return viewPreferenceJson.toString();

        } catch (Exception e) {
            // Unlike the null path, this log call passes the exception object itself; the method
            // then returns null.
            Logger.INSTANCE.print("createLinksJsonstatic String Exception:",e,ViewPreferenceConverter.class.getSimpleName());
        }
        return null;
    }

    /**
     * <p>
     * The method setViewPreferenceInfoObject convert the String to ViewPreferenceInfo object
     * </p>
     * @param viewPreferenceInfoStr	type-converted ViewPreferenceInfo string.
     *
     * @return ViewPreferenceInfo object which converted from String .
     */
    public static ViewPreferenceInfo setViewPreferenceInfoObject (String viewPreferenceInfoStr) {
        if(viewPreferenceInfoStr == null){
            Logger.INSTANCE.print("setViewPreferenceInfoObject String NULL-------",ViewPreferenceConverter.class.getSimpleName(),3);
            return null;
        }

        try{
            JSONObject viewPrefernceInfoJson=new JSONObject(viewPreferenceInfoStr);
            ViewPreferenceInfo viewPreferenceInfo=new ViewPreferenceInfo();

            // Values are read with getString, so each setter receives the text written earlier. A
            // missing key leaves that preference unset.
            if(viewPrefernceInfoJson.has(sortBy)){
                viewPreferenceInfo.setSortBy(viewPrefernceInfoJson.getString(sortBy));
            }

            if(viewPrefernceInfoJson.has(sortOrder)){
                viewPreferenceInfo.setSortOrder(viewPrefernceInfoJson.getString(sortOrder));
            }

            if(viewPrefernceInfoJson.has(filteredy)){
                viewPreferenceInfo.setFilteredBy(viewPrefernceInfoJson.getString(filteredy));
            }

            if(viewPrefernceInfoJson.has(layout)){
                viewPreferenceInfo.setLayout(viewPrefernceInfoJson.getString(layout));
            }

            return viewPreferenceInfo;

        }catch (Exception e){
            // Malformed JSON or an unreadable value ends here, so the caller gets null rather than
            // a partly filled object.
            Logger.INSTANCE.print("parseLinkJson JSONException:",e,ViewPreferenceConverter.class.getSimpleName());
        }
        return null;
    }


}
