/*
 * Holds a postal address result split into address line, second street line, city, state, zip,
 * country, an attention line and a phone number. Each setter stores its argument as given and each
 * getter returns it, so the parts are never combined or formatted here.
 */
package com.zoho.search.android.client.model.callout;

public class FinanceAddressCallout extends AbstractCalloutResult {

    private String address;
    private String attention;
    private String city;
    private String country;
    private String phone;
    private String state;
    private String street2;
    /**
     * zip and phone are kept as strings, so leading zeros and separators stay as received.
     */
    private String zip;

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAttention() {
        return this.attention;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getState() {
        return this.state;
    }

    public String getStreet2() {
        return this.street2;
    }

    public String getZip() {
        return this.zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
