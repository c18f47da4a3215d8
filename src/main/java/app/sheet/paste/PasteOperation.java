package app.sheet.paste;

import com.adventnet.zoho.websheet.model.Workbook;

/**
 * One paste from source to destination. A paste type (pastetype.Paste) picks the entities to paste and calls
 * the matching pasteX methods; each hands on to the part of the operation that carries that entity:
 * values and formulas to applyRanges, styles to applyFormats, sparklines to applySparklines.
 */
public abstract class PasteOperation {

    private static final ThreadLocal<Workbook> SESSION = new ThreadLocal<>();

    /** Marks the start of a paste into the given workbook (one paste action may run many operations). */
    public static void startSession(Workbook workbook) {
        SESSION.set(workbook);
    }

    public static void finishSession() {
        SESSION.remove();
    }

    /** The workbook of the paste in progress on this thread, or null. */
    public static Workbook getSessionWorkbook() {
        return SESSION.get();
    }

    public void applyRanges() {
    }

    public void applySparklines() {
    }

    public void applyFormats() {
    }

    public void execute() {
        applyRanges();
        applyFormats();
        applySparklines();
    }

    public void pasteFormula() {
        applyRanges();
    }

    public void pasteValue() {
        applyRanges();
    }

    public void pasteStyleWithBorder() {
        applyFormats();
    }

    public void pasteStyleExceptBorder() {
        applyFormats();
    }

    public void pasteSparkline() {
        applySparklines();
    }

    public void pasteValidation() {
    }

    public void pasteComment() {
    }

    public void pasteAttachments() {
    }

    public void pastePattern() {
    }

    public void pasteLink() {
    }

    public void pasteCheckbox() {
    }
}
