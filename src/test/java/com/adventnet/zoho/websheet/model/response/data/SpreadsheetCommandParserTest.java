package com.adventnet.zoho.websheet.model.response.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.chart.actions.SpreadsheetCommandParser;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import command.Command;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.sf.json.JSONObject;
import org.junit.Test;
import target.ImportTarget;

/** The spreadsheet-level actions turn into one import command carrying the operation and the zuid. */
public class SpreadsheetCommandParserTest {

    private static List<CommandSpec> run(JSONObject action) {
        List<CommandSpec> got = new ArrayList<>();
        ImportTarget target = got::addAll;
        for (Command command : new SpreadsheetCommandParser(action)) {
            command.execute(target);
        }
        return got;
    }

    @Test
    public void replaceAction_yieldsOneReplaceSpecWithTheZuid() {
        JSONObject action = new JSONObject();
        action.put("a", 776);
        action.put("zuid", "5001");
        List<CommandSpec> specs = run(action);
        assertEquals(1, specs.size());
        assertSame(CommandConstants.OperationType.REPLACE_SPREADSHEET, specs.get(0).operationType);
        assertEquals("5001", specs.get(0).name);
    }

    @Test
    public void modifyActions_777to779_allMapToModify() {
        for (int a = 777; a <= 779; a++) {
            JSONObject action = new JSONObject();
            action.put("a", a);
            action.put("zuid", "z" + a);
            List<CommandSpec> specs = run(action);
            assertEquals(1, specs.size());
            assertSame(CommandConstants.OperationType.MODIFY, specs.get(0).operationType);
            assertEquals("z" + a, specs.get(0).name);
        }
    }

    @Test
    public void otherOrMissingAction_yieldsNoCommand() {
        JSONObject other = new JSONObject();
        other.put("a", 12);
        Iterator<Command> it = new SpreadsheetCommandParser(other).iterator();
        assertFalse(it.hasNext());
        assertFalse(new SpreadsheetCommandParser(new JSONObject()).iterator().hasNext());
    }
}
