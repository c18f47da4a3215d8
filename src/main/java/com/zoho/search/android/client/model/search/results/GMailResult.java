/*
 * Holds one Gmail message found by a search as a mutable bean, with sender, recipient, subject,
 * dates, read/starred flags and labels. The constructor passes a fixed "gmail" type, the portal,
 * the list position and the id up to AbstractSearchResult. Everything else is filled afterwards
 * through setters, with no validation, so any field may be null.
 */
package com.zoho.search.android.client.model.search.results;

import java.util.List;

public class GMailResult extends AbstractSearchResult {

   /**
    * Package-private, like every field here, so classes in this package can assign it directly.
    */
   String id;
   /**
    * No setter exists for this flag, so it reads false unless package code assigns the field.
    */
   boolean isImportant;
   String from;
   String to;
   String webLink;
   String snippet;
   String Subject;
   String date;
   String unFormattedDate;
   boolean isStarred;
   boolean isRead;
   long internalDate;
   List<GmailResultLabels> gmailResultLabels;

   public void setId(String id){
      this.id = id;
   }
   public void setInternalDate(long internalDate){
      this.internalDate=internalDate;
   }
   public void setRead(boolean read){
      isRead = read;
   }
   public void setSnippet(String snippet){
      this.snippet = snippet;
   }
   public void setStarred(boolean starred){
      isStarred = starred;
   }
   public void setSubject(String subject){
      Subject = subject;
   }
   public void setTo(String to){
      this.to = to;
   }
   public void setUnFormattedDate(String date){
      unFormattedDate = date;
   }
   public void setWebLink(String webLink){
      this.webLink = webLink;
   }
   public String getDate(){
      return this.date;
   }
   public String getFrom(){
      return this.from;
   }
   public String getId(){
      return this.id;
   }

   public List<GmailResultLabels> getGmailResultLabels() {
      return gmailResultLabels;
   }

   public String getSubject(){
      return this.Subject;
   }
   public String getTo(){
      return this.to;
   }
   public String getWebLink(){
      return this.webLink;
   }
   public boolean isImportant(){
      return this.isImportant;
   }
   public boolean isRead(){
      return this.isRead;
   }
   public boolean isStarred(){
      return this.isStarred;
   }
   public void setDate(String date){
      this.date = date;
   }
   public void setFrom(String from){
      this.from=from;
   }

   public void setGmailResultLabels(List<GmailResultLabels> gmailResultLabels) {
      this.gmailResultLabels = gmailResultLabels;
   }

   /**
    * The id argument reaches only the superclass; getId reads the field above, which stays null
    * until setId is called.
    */
   public GMailResult(String clientPortal, int position,String id) {
      super("gmail",clientPortal,position,id);
   }
}
