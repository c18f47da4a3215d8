package contactactions;

import java.io.Serializable;

/** A person to call, mail or add to the device's contacts. */
public class ContactInfo implements Serializable {
    private String name;
    private String mobileNumber;
    private String email;

    public ContactInfo() {
    }

    public ContactInfo(String name, String mobileNumber, String email) {
        this.name = name;
        this.mobileNumber = mobileNumber;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPhone(String phone) {
        this.mobileNumber = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
