package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class FinanceRecurringInvoice {
    private FinanceAddressCallout billAddress;
    private String billingAddress;
    private String childInvoice;
    private String companyName;
    private String customerName;
    private String endDate;
    private String frequency;
    private String mobile;
    private String email;
    private String nextInvoice;
    private String notes;
    private String paymentTerms;
    private String phone;
    private String recipientName;
    private String referenceNumber;
    private String salesPersonName;
    private FinanceAddressCallout shipAddress;
    private String shippingAddress;
    private String startDate;
    private String status;
    private String total;
    private String unpaidInvoices;

    public FinanceAddressCallout getBillAddress() {
        return billAddress;
    }

    public void setBillAddress(FinanceAddressCallout billAddress) {
        this.billAddress = billAddress;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getChildInvoice() {
        return childInvoice;
    }

    public void setChildInvoice(String childInvoice) {
        this.childInvoice = childInvoice;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNextInvoice() {
        return nextInvoice;
    }

    public void setNextInvoice(String nextInvoice) {
        this.nextInvoice = nextInvoice;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getSalesPersonName() {
        return salesPersonName;
    }

    public void setSalesPersonName(String salesPersonName) {
        this.salesPersonName = salesPersonName;
    }

    public FinanceAddressCallout getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(FinanceAddressCallout shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnpaidInvoices() {
        return unpaidInvoices;
    }

    public void setUnpaidInvoices(String unpaidInvoices) {
        this.unpaidInvoices = unpaidInvoices;
    }

}
