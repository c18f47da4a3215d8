/*
 * Wraps a Books search result so list and callout views can read its fields, pick a right-side
 * amount, an icon and a subtitle, and build actions. Each getter reads from the BooksResult cast
 * once in the constructor. The display methods branch on the module string, treating "contacts"
 * differently from every other module. Contact rows get an email or phone subtitle and a user
 * icon, while other rows get an amount on the right and a reference name or status below. The
 * action list reads the mobile and email overrides, and the deep link is built by UrlHelper with
 * this view model passed in.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.prefs.DrawableRes;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.BooksResult;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class BooksResultViewModel extends SearchResultViewModel {

    private BooksResult booksResult;

    public BooksResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        // The cast throws ClassCastException unless the result is a BooksResult, so callers must
        // pass one.
        booksResult = (BooksResult) abstractSearchResult;

    }
    /**
     * Null and "" are invalid; a string of spaces counts as valid because nothing is trimmed here.
     */
    private boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }


    @Override
    public String getTitle() {
        return getName();
    }

    public String getItemType() {
        return booksResult.getItemType();
    }

    public String getName() {
        return booksResult.getName();
    }

    public String getDate() {
        return booksResult.getDate();
    }

    public String getRefName() {
        return booksResult.getRefName();
    }

    public String getStatus() {
        return booksResult.getStatus();
    }

    public String getRefNum() {
        return booksResult.getRefNum();
    }


    public String getModule() {
        return booksResult.getModule();
    }

    public String getMobile() {
        return booksResult.getMobile();
    }

    public String getPhone() {
        return booksResult.getPhone();
    }

    public String getEmail() {
        return booksResult.getEmail();
    }

    public String getSOH() {
        return booksResult.getSoh();
    }

    public String getSKU() {
        return booksResult.getSku();
    }

    public String getUnit() {
        return booksResult.getUnit();
    }

    public String getAmount() {
        return booksResult.getAmount();
    }

    /**
     * The amount shows on the right only for a non-null module other than "contacts" and only when
     * the amount is non-empty. A null module, the "contacts" module or an empty amount all give
     * null.
     */
    public String getTitleRight(){
        String module = getModule();
        if (module != null && !module.equals("contacts")){
            return isValid(getAmount()) ? getAmount() : null;
        }else{
            return null;
        }
    }

    /**
     * Comparing from the literal keeps a null module from throwing; every module but "contacts",
     * null included, gets -1.
     */
    public int getImageResourceID(){
        if ("contacts".equals(getModule())) {
            return DrawableRes.searchsdk_user_image;
        }
        return -1;
    }

    /**
     * Picks the first non-empty value in priority order: email, then mobile, then phone for
     * contacts, and ref name, then status for other modules. For example, a contact with no email
     * and mobile "98" shows "98". The result is "" rather than null when nothing matches or the
     * module is null.
     */
    public String getSubTitle(){
        String module = getModule();
        if (module != null) {
            if (module.equals("contacts")) {
                return isValid(getEmail()) ? getEmail() : isValid(getMobile()) ? getMobile() : isValid(getPhone()) ? getPhone() : "";
            } else {
                return isValid(getRefName()) ? getRefName() : isValid(getStatus()) ? getStatus() : "";
            }
        }
        return "";
    }

    @Override
    public String getMobileNumber() {
        return booksResult.getMobile();
    }

    @Override
    public String getEmailID() {
        return booksResult.getEmail();
    }

    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse(UrlHelper.getBooksSwitchUrl(getServiceName(), this, getPortalID()));
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }

    /**
     * CALL and EMAIL depend on the mobile and email values. OPEN_APP is always added because
     * isDeepLinkingSupported returns true, so the list holds one to three entries in that order.
     */
    @Override
    public List getActionList() {
        List<CalloutActions> resultActionList = new ArrayList<>();
        if (StringUtils.hasValue(getMobileNumber())) resultActionList.add(CalloutActions.CALL);
        if (StringUtils.hasValue(getEmailID())) resultActionList.add(CalloutActions.EMAIL);
        if (isDeepLinkingSupported()) resultActionList.add(CalloutActions.OPEN_APP);
        return resultActionList;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

}
