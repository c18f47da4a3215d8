package com.zoho.sheet.android.data.workbook.range.type.comments;

import android.graphics.Bitmap;
import java.util.ArrayList;

/**
 * One comment (or reply, or status message) of a discussion on a range, as the workbook keeps it by
 * discussion id. Written from its callers (WorkbookImpl, the comments screen and its adapter).
 */
public class DiscussionDetails {
    private String discussionId;
    private String sheetId;
    private String commentedRange;
    private String ownerId;
    private String ownerName;
    private Bitmap ownerPhoto;
    private String commentContent;
    private String commentTimeStamp;
    private ArrayList<CommentLikes> likes = new ArrayList<>();
    private Integer noOfReplies;
    private int discussionType;
    private boolean unread;
    private boolean reply;
    private boolean editComment;

    public String getDiscussionId() { return discussionId; }
    public void setDiscussionId(String discussionId) { this.discussionId = discussionId; }
    public String getSheetId() { return sheetId; }
    public void setSheetId(String sheetId) { this.sheetId = sheetId; }
    public String getCommentedRange() { return commentedRange; }
    public void setCommentedRange(String commentedRange) { this.commentedRange = commentedRange; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    public Bitmap getOwnerPhoto() { return ownerPhoto; }
    public void setOwnerPhoto(Bitmap ownerPhoto) { this.ownerPhoto = ownerPhoto; }
    public String getCommentContent() { return commentContent; }
    public void setCommentContent(String commentContent) { this.commentContent = commentContent; }
    public String getCommentTimeStamp() { return commentTimeStamp; }
    public void setCommentTimeStamp(String commentTimeStamp) { this.commentTimeStamp = commentTimeStamp; }
    public ArrayList<CommentLikes> getLikes() { return likes; }
    public void setLikes(ArrayList<CommentLikes> likes) { this.likes = likes; }
    public Integer getNoOfLikes() { return likes.size(); }
    public Integer getNoOfReplies() { return noOfReplies; }
    public void setNoOfReplies(Integer noOfReplies) { this.noOfReplies = noOfReplies; }
    public int getDiscussionType() { return discussionType; }
    public void setDiscussionType(int discussionType) { this.discussionType = discussionType; }
    public boolean getUnread() { return unread; }
    public void setUnread(boolean unread) { this.unread = unread; }
    public boolean isReply() { return reply; }
    public void setReply(boolean reply) { this.reply = reply; }
    public boolean getEditComment() { return editComment; }
    public void setEditComment(boolean editComment) { this.editComment = editComment; }
}
