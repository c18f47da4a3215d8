/*
 * Holds one DocumentMeta object and hands it to a DocumentMetaTarget through setMeta when execute
 * is called. The object is stored by reference, not copied.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.DocumentMeta;
import target.CommandTarget;
import target.DocumentMetaTarget;
import command.Command;

public class DocumentMetaCommand implements Command {
    DocumentMeta meta;

    public DocumentMetaCommand(DocumentMeta meta) {
        this.meta = meta;
    }

    @Override
    public void execute(CommandTarget t) {
        ((DocumentMetaTarget)t).setMeta(meta);
    }

    @Override
    public String toString() {
        return "DocumentMetaCommand";
    }
}
