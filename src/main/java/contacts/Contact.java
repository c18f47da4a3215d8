package contacts;

import java.io.Serializable;

/** A person the contact suggestions offer (a mention in a search). */
public class Contact implements Serializable {
    private final String name;
    private String email;
    private String imageUrl;
    private String zuid;

    public Contact(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getZuid() {
        return zuid;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }
}
