package com.zoho.sheet.android.data.workbook.range.type.comments;

/** One like on a comment: who liked it. Written from its callers (the likes list and dialog). */
public class CommentLikes {
    private String zuid;
    private String name;

    public CommentLikes(String zuid, String name) {
        this.zuid = zuid;
        this.name = name;
    }

    public String getZuid() { return zuid; }
    public String getName() { return name; }
}
