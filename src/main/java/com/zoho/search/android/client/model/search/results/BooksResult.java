/*
 * Books search hit that holds item, contact and transaction details as plain strings, each with a
 * getter and setter. The service name is passed in by the caller instead of being fixed, unlike
 * the calendar, campaign, chat, connector and creator result types.
 */
package com.zoho.search.android.client.model.search.results;

public class BooksResult extends AbstractSearchResult {

    /**
     * Every field, including amount, date and soh, is a raw string with no parsing or validation.
     * Numeric or date values stay in whatever text form the setter received, and each field starts
     * as null.
     */
    private String date, soh, unit, name, itemType, amount, mobile, email, module, status, refNum, refName, sku, phone;

    /**
     * serviceName goes to the base class unchecked, so this result shape can be built under any
     * service name.
     */
    public BooksResult(String serviceName, String portalID, int positionIndex, String entityID) {
        super(serviceName, portalID, positionIndex, entityID);
    }

    public String getUnit() {
        return unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * soh is stored exactly as given and is never converted to a number.
     */
    public void setSoh(String soh) {
        this.soh = soh;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getEmail() {
        return email;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefName() {
        return refName;
    }

    public String getRefNum() {
        return refNum;
    }

    public String getSku() {
        return sku;
    }

    public String getSoh() {
        return soh;
    }

    public String getStatus() {
        return status;
    }

}
