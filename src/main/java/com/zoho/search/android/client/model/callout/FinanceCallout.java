package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class FinanceCallout extends AbstractCalloutResult {
    private String amount;
    private FinanceContact contact;
    private String date;
    private String email;
    private String financeContact;
    private String financeRecurringInvoice;
    private String htmlString;
    private String itemType;
    private String mobile;
    private String moduleName;
    private String name;
    private String nextInvoice;
    private String orgId;
    private String phone;
    private FinanceRecurringInvoice recurringInvoice;
    private String refName;
    private String refNo;
    private String refNum;
    private String sku;
    private String soh;
    private String status;
    private String stockOnHand;
    private String unit;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public FinanceContact getContact() {
        return contact;
    }

    public void setContact(FinanceContact contact) {
        this.contact = contact;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFinanceContact() {
        return financeContact;
    }

    public void setFinanceContact(String financeContact) {
        this.financeContact = financeContact;
    }

    public String getFinanceRecurringInvoice() {
        return financeRecurringInvoice;
    }

    public void setFinanceRecurringInvoice(String financeRecurringInvoice) {
        this.financeRecurringInvoice = financeRecurringInvoice;
    }

    public String getHtmlString() {
        return htmlString;
    }

    public void setHtmlString(String htmlString) {
        this.htmlString = htmlString;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNextInvoice() {
        return nextInvoice;
    }

    public void setNextInvoice(String nextInvoice) {
        this.nextInvoice = nextInvoice;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public FinanceRecurringInvoice getRecurringInvoice() {
        return recurringInvoice;
    }

    public void setRecurringInvoice(FinanceRecurringInvoice recurringInvoice) {
        this.recurringInvoice = recurringInvoice;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNum() {
        return refNum;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSoh() {
        return soh;
    }

    public void setSoh(String soh) {
        this.soh = soh;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStockOnHand() {
        return stockOnHand;
    }

    public void setStockOnHand(String stockOnHand) {
        this.stockOnHand = stockOnHand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
