/*
 * Wraps an HTML fragment in a full document with an inline stylesheet. There are four variants:
 * light or dark, each with or without blockquote styling. Every variant sets the same selection
 * colour and shrinks images to at most the page width while keeping their aspect ratio. The
 * fragment is inserted unchanged inside a div.
 */
package com.zoho.searchsdk.util;

public class HtmlWrapper {

    public static String wrapHtmlQuoted(String systemQuoteMessage) {
        String htmlBody = "";

        htmlBody = "<html><head><style>::selection {  background: #acd6f7;}blockquote {  color: #585F5D;  border-radius: 3px;  position: relative;  font-style: italic;  background: #f1fbf9;  margin: 8px 0px 8px 10px;  padding: 10px 20px 10px 15px;  border-left: 4px solid #9FCAC1;}/*To make inline images mobile friendly*/img {    width: auto;    max-width: 100% ;    height: auto;}body {  background-color: #ffffff;}</style></head><body><div>" + systemQuoteMessage + "</div></body></html>";
        return htmlBody;
    }

    public static String wrapHtml(String systemQuoteMessage) {
        String htmlBody = "<html><head><style>::selection {  background: #acd6f7;}/*To make inline images mobile friendly*/img {    width: auto;    max-width: 100% ;    height: auto;}body {  background-color: #ffffff;}</style></head><body><div>" + systemQuoteMessage + "</div></body></html>";
        return htmlBody;
    }

    /**
     * Dark quoted variant: light text on a dark background with its own link colour, plus the same
     * blockquote box as the light version.
     */
    public static String wrapHtmlQuotedDark(String systemQuoteMessage) {
        String htmlBody = "";

        htmlBody = "<html><head><style>::selection {  background: #acd6f7;}blockquote {  color: #585F5D;  border-radius: 3px;  position: relative;  font-style: italic;  background: #f1fbf9;  margin: 8px 0px 8px 10px;  padding: 10px 20px 10px 15px;  border-left: 4px solid #9FCAC1;}a {  color: #a77116;}/*To make inline images mobile friendly*/img {    width: auto;    max-width: 100% ;    height: auto;}body {  color: #DFDFDF;  background-color: #0F0F0F;}</style></head><body><div>" + systemQuoteMessage + "</div></body></html>";
        return htmlBody;
    }

    /**
     * Same dark body and link colours as the quoted dark variant, but without the blockquote
     * rules.
     */
    public static String wrapHtmlDark(String systemQuoteMessage) {
        String htmlBody = "<html><head><style>::selection {  background: #acd6f7;}/*To make inline images mobile friendly*/img {    width: auto;    max-width: 100% ;    height: auto;}a {  color: #a77116;}body {  color: #DFDFDF;  background-color: #0F0F0F;}</style></head><body><div>" + systemQuoteMessage + "</div></body></html>";
        return htmlBody;
    }
}
