/*
 * Builds one SheetZoomCommand from zero or more CommandEntry items. With no action code, it holds
 * a single GENERATE_LIST entry for the "asn" sheet. With code 291, it holds one SHEET_ZOOM entry
 * per unique sheet, each carrying "zoomVal". Any other code yields a command with an empty entry
 * list.
 */
package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.CommandConstants.OperationType;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import command.Command;
import app.commands.SheetZoomCommand;
import sheet.json.CommandEntry;
import provider.ActionProvider;

import net.sf.json.JSONObject;

public class SheetZoomCommandList implements ActionProvider {
    List<Command> commands = new ArrayList<>();
    
    @Override
    public Iterator<Command> iterator() {
        return this.commands.iterator();
    }

    public SheetZoomCommandList (JSONObject jsonObject) {

        int seq;
        seq = jsonObject!=null && jsonObject.has("a")?jsonObject.getInt("a"):-1;
        List<CommandEntry> commandEntries = new ArrayList<>();

        List<String> uniqueSheetNames= RangeJsonUtil.getUniqueSheetNames(jsonObject, false);

        switch (seq) {
		case -1: {
			commandEntries
					.add(new CommandEntry(-1, jsonObject.getString("asn"), OperationType.GENERATE_LIST));
			
		}
		break;
        case 291 : {
			for (String sheetName : uniqueSheetNames) {
				// "zoomVal" is read again for each sheet, so every entry gets the same value.
				commandEntries.add(new CommandEntry(jsonObject.getInt("zoomVal"), sheetName, OperationType.SHEET_ZOOM));
			}
		}
		break;
        default:
            break;
        }

        // The command is added even when no entries were collected.
        SheetZoomCommand  sheetZoomCommand = new SheetZoomCommand(commandEntries);
        this.commands.add(sheetZoomCommand);
    }
    
}
