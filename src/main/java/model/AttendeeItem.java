package model;

/**
 * A contact kept for attendee suggestions (the Contact table of ZiaAutoSuggestDB): email (the key), names, zuid and
 * photo. Written from its callers (RoomContactDao binds and reads these fields).
 */
public class AttendeeItem {
    private String email;
    private String fullName;
    private String nickName;
    private String zuid;
    private String photoUrl;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getZuid() { return zuid; }
    public void setZuid(String zuid) { this.zuid = zuid; }
    public String getPhotoUrl() { return photoUrl; }
    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }
}
