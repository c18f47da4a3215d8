/*
 * Works out the name of an added sheet from the payload, with the source chosen by action code. It
 * then emits one FormInfoCommand holding an ADD RangeChange with no coordinates. Codes not listed
 * emit nothing.
 */
package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.CommandConstants.OperationType;

import java.util.ArrayList;
import java.util.Iterator;

import command.Command;
import app.commands.FormInfoCommand;
import sheet.json.RangeChange;
import provider.ActionProvider;

import net.sf.json.JSONObject;

public class SheetAddCommandList implements ActionProvider {
    
    ArrayList<Command> commands = new ArrayList<>();
    
    public SheetAddCommandList (JSONObject jsonObject) {

        int addSheetKey;
        addSheetKey = jsonObject.has("a")?jsonObject.getInt("a"):-1;

        String sheetName= null;
        switch (addSheetKey) {
            case -1: {                      // when there is no sequence
                sheetName = jsonObject.getString("asn");
                break;
            }
            case 638:
            case 639:
            case 640:
            case 641:{
                 
                // The name is the first string of the first inner array of "sheetList".
                sheetName = jsonObject.getJSONArray("sheetList").getJSONArray(0).getString(0);
                break;
            }
            case 633:
            case 704: {
                // For these codes the value of "formSheetId" is used as the sheet name.
                sheetName= jsonObject.getString("formSheetId");
                break;
           
            }
            default:
                break;
        }

        // Unlisted codes leave sheetName null, so no command is added.
        if(sheetName!= null){
            RangeChange info = new RangeChange(sheetName,-1, -1, -1, -1, OperationType.ADD);
            FormInfoCommand formInfoCommand = new FormInfoCommand(info);
            commands.add(formInfoCommand);
        }
    }

    @Override
    public Iterator<Command> iterator() {
        return commands.iterator();     
    }

}
