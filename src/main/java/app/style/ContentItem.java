/*
 * Holds a text content string together with an integer index. clone returns a shallow copy, or
 * prints the stack trace and returns null if cloning throws.
 */
package app.style;

public class ContentItem
implements Cloneable {
    private String content;
    private int index;

    public ContentItem() {
    }

    @Override
    public ContentItem clone() {
        try {
            return (ContentItem)super.clone();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getIndex() {
        return this.index;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getContent() {
        return this.content;
    }
}
