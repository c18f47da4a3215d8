/*
 * Marks keyword occurrences in a TextView by rebuilding its text as a Spannable with bold or
 * background-colour spans. Each method lowercases both the source string and the keyword with the
 * default locale and splits the keyword on whitespace. Span offsets are computed in that
 * lowercased string and applied to whatever text the TextView currently holds. Each span goes onto
 * a fresh Spannable copied from the current text, which is then set back, so spans from earlier
 * tokens carry over. highlightKeywords also checks a per-user highlight preference and falls back
 * to a wildcard whole-word regex.
 */
package com.zoho.searchsdk.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.prefs.ColorRes;
import app.prefs.SearchSdk;
import app.search3.SearchPreferences;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class KeywordHighlighter {

    private static final String logTag = "m";

    // Turns a keyword with * and ? wildcards into a whole-word regex, escaping other regex characters
    private static String toWordPattern(String regex) {
        // For example, "re?ort*" becomes \bre.ort.*\b and "c++" becomes \bc\+\+\b. Characters not
        // listed, such as '-' or '/', are copied unchanged.
        StringBuffer escaped = new StringBuffer(regex.length());
        for (int i = 0, l = regex.length(); i < l; ++i) {
            char character = regex.charAt(i);
            switch (character) {
                case '(':
                case ')':
                case '[':
                case ']':
                case '{':
                case '}':
                case '\\':
                case '^':
                case '$':
                case '|':
                case '.':
                case '+':
                    // Escaped characters break out of the switch, so the character itself is
                    // appended after the backslash. The wildcard cases use continue so the
                    // character is replaced rather than appended.
                    escaped.append("\\");
                    break;
                case '*':
                    escaped.append(".*");
                    continue;
                case '?':
                    escaped.append(".");
                    continue;
            }
            escaped.append(character);
        }
        return "\\b" + escaped.toString() + "\\b";
    }

    /**
     * Bolds only the first plain-substring occurrence of each non-empty token, not a whole word,
     * and returns true if any token occurs. For example, keyword "an" on "Annual plan" bolds
     * offsets 0 to 2, the start of "Annual", and not the "an" inside "plan".
     */
    public static boolean highlightWords(@NonNull String str, @NonNull String keyword, TextView textView) {
        boolean found = false;
        str = str.toLowerCase(Locale.getDefault());
        keyword = keyword.toLowerCase(Locale.getDefault());
        // A leading space yields an empty first token. That token is skipped and does not set
        // found.
        String[] keywords = keyword.split("\\s+");

        for (String perKeyword : keywords) {
            perKeyword = perKeyword.trim();
            if (!perKeyword.isEmpty() && str.contains(perKeyword)) {
                found = true;
                int startPos = str.indexOf(perKeyword);
                int endPos = startPos + perKeyword.length();
                Spannable WordtoSpan = Spannable.Factory.getInstance().newSpannable(textView.getText());
                WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(WordtoSpan);
            }
        }
        return found;
    }

    /**
     * Bolds each token wherever it begins a word of str, and marks every matching word, not only
     * the first. For example, keyword "pl" on "annual plan" bolds offsets 7 to 9. One word can get
     * several spans from different tokens.
     */
    public static boolean highlightWordPrefixes(@NonNull String str, @NonNull String keyword, TextView textView) {
        boolean found = false;
        int startPos;
        int endPos;
        str = str.toLowerCase(Locale.getDefault());
        keyword = keyword.toLowerCase(Locale.getDefault());
        // Both strings are split on single whitespace characters, so a run of spaces yields empty
        // entries. Empty keyword tokens are skipped, while empty source entries still add to the
        // offset below.
        String[] keywords = keyword.split("\\s");
        String[] wordMembers = str.split("\\s");

        int differ = 0;
        for (int i = 0; i < wordMembers.length; i++) {

            if (i > 0) {
                // differ is the offset of wordMembers[i] in str: the length of each earlier entry
                // plus one separator each. This works because the split used a one-character
                // separator. For example, "big  data" splits into "big", "" and "data" at offsets
                // 0, 4 and 5.
                differ += wordMembers[i - 1].length() + 1;
            }
            for (String perKeyword : keywords) {
                perKeyword = perKeyword.trim();
                if (!perKeyword.isEmpty() && wordMembers[i].startsWith(perKeyword)) {
                    found = true;
                    // startsWith already guarantees indexOf is 0 here, so the span starts at the
                    // word's own offset.
                    startPos = wordMembers[i].indexOf(perKeyword) + differ;
                    endPos = startPos + perKeyword.length();
                    Spannable WordtoSpan = Spannable.Factory.getInstance().newSpannable(textView.getText());
                    WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(WordtoSpan);
                }
            }
        }
        return found;
    }

    /**
     * Does nothing when either string is null or the user's highlight switch is off. For each
     * token, a plain substring match colours only its first occurrence. Otherwise the token is
     * turned into a wildcard whole-word pattern, and every match is coloured.
     */
    public static void highlightKeywords(String str, String keyword, TextView textView) {
        int startPos;
        int endPos;
        if (str == null || keyword == null)
            return;
        boolean isSwitchOn = new SearchPreferences(SearchSdk.getContext()).isHighlightSwitchOn(SearchSdk.getZuid());
        if (!isSwitchOn)
            return;

        str = str.toLowerCase(Locale.getDefault());
        keyword = keyword.toLowerCase(Locale.getDefault());
        String[] keywords = keyword.split("\\s+");
        for (String perKeyword : keywords) {
            perKeyword = perKeyword.trim();
            if (str.contains(perKeyword)) {
                startPos = str.indexOf(perKeyword);
                endPos = startPos + perKeyword.length();
                Spannable WordtoSpan = Spannable.Factory.getInstance().newSpannable(textView.getText());
                WordtoSpan.setSpan(new BackgroundColorSpan(SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_results_bg_highlight_color)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(WordtoSpan);
            } else {
                try {
                    Pattern pattern;
                    pattern = Pattern.compile(toWordPattern(perKeyword));
                    Matcher m = pattern.matcher(str);

                    while (m.find()) {
                        int start = m.start();
                        int end = m.end();
                        // A '*' can match across spaces. For example, "dat*" on "data plan"
                        // matches all of "data plan", so the end is cut back so only the text
                        // before the first whitespace is coloured.
                        String[] firstWord = m.group().split("\\s+");

                        if (firstWord.length > 1) {
                            end = start + firstWord[0].length();
                        }

                        Spannable WordtoSpan = Spannable.Factory.getInstance().newSpannable(textView.getText());
                        WordtoSpan.setSpan(new BackgroundColorSpan(SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_results_bg_highlight_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        textView.setText(WordtoSpan);
                    }
                } catch (PatternSyntaxException e) {
                    Logger2.d(logTag, "Search keyword highlighting failed", e);
                }
            }
        }
    }
}
