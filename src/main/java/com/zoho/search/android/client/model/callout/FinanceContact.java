package com.zoho.search.android.client.model.callout;

import java.util.List;

/** Model of the search client (members as its callers use them). */
public class FinanceContact {
    private FinanceAddressCallout billAddress;
    private String billingAddress;
    private String contactName;
    private List<FinanceContactPerson> contactPersons;
    private String credits;
    private String creditsPayable;
    private String currencyCode;
    private String languageCode;
    private String notes;
    private String outstandingPayable;
    private String outstandingReceivable;
    private String paymentTerms;
    private FinanceContactPerson primaryContact;
    private FinanceAddressCallout shipAddress;
    private String shippingAddress;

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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public List<FinanceContactPerson> getContactPersons() {
        return contactPersons;
    }

    public void setContactPersons(List<FinanceContactPerson> contactPersons) {
        this.contactPersons = contactPersons;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getCreditsPayable() {
        return creditsPayable;
    }

    public void setCreditsPayable(String creditsPayable) {
        this.creditsPayable = creditsPayable;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOutstandingPayable() {
        return outstandingPayable;
    }

    public void setOutstandingPayable(String outstandingPayable) {
        this.outstandingPayable = outstandingPayable;
    }

    public String getOutstandingReceivable() {
        return outstandingReceivable;
    }

    public void setOutstandingReceivable(String outstandingReceivable) {
        this.outstandingReceivable = outstandingReceivable;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public FinanceContactPerson getPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(FinanceContactPerson primaryContact) {
        this.primaryContact = primaryContact;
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


    /** One contact person of a finance contact. */
    public static class FinanceContactPerson {
        private String salutation;
        private String firstName;
        private String lastName;
        private String email;
        private String phone;
        private String mobile;

        /** Salutation, first and last name, blanks left out. */
        public String getName() {
            StringBuilder name = new StringBuilder();
            for (String part : new String[]{salutation, firstName, lastName}) {
                if (part != null && !part.isEmpty()) {
                    if (name.length() > 0) {
                        name.append(' ');
                    }
                    name.append(part);
                }
            }
            return name.toString();
        }

        public void setSalutation(String salutation) {
            this.salutation = salutation;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
