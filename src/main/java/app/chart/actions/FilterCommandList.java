/*
 * Turns a JSON action payload into filter commands and hands them out through the iterator. The
 * one-argument constructor makes a single command for the sheet under "asn" with no bean. The
 * two-argument constructor makes one command per unique sheet name, and all of them share one
 * bean. When no bean is passed and the payload is an undo or redo, it builds a bean itself.
 */
package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.zoho.sheet.util.FilterBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import command.Command;
import app.commands.FilterCommand;
import provider.ActionProvider;

import net.sf.json.JSONObject;

public class FilterCommandList implements ActionProvider {
    ArrayList<Command> commands = new ArrayList<>();

    public FilterCommandList (JSONObject object) {

        String sheetName= object.getString("asn");
        FilterCommand command = new FilterCommand(sheetName, null);
        commands.add(command);
    }
    
    public FilterCommandList (JSONObject object, FilterBean bean) {
        int seq;
        // A missing "a" gives -1, which lands in the default branch below.
        seq = object.has("a")?object.getInt("a") : -1;

        boolean isUndo = object.has("fromundo") && object.getBoolean("fromundo");
        boolean isRedo = object.has("fromredo") && object.getBoolean("fromredo");
        List<String> uniqueSheetNames= RangeJsonUtil.getUniqueSheetNames(object, false);

        // For action codes 260, 644, 646 and 647, the second FilterBean argument takes isUndo, and
        // for 262 it takes isRedo. For example, a=262 with only fromundo true passes false.
        if(bean == null && (isUndo || isRedo)){
            switch (seq) {
                case 260 :
                    bean = new FilterBean(false, isUndo, false, false, null);
                    break;
                case 262:
                    bean = new FilterBean(false, isRedo, false, false, null);
                    break;
                case 644 :
                case 646 :
                case 647 :
                    bean = new FilterBean(false, isUndo, false, false, null);
                    break;
                default:
                    bean = new FilterBean(false, false, false, false, null);
                    break;
            }
        }

        // With no bean passed and no undo/redo flag, bean stays null, so commands stays empty and
        // the iterator yields nothing.
        if(bean != null && uniqueSheetNames != null){
            for (String sheetName : uniqueSheetNames) {
                FilterCommand command = new FilterCommand(sheetName, bean);
                commands.add(command);
            }
        }
    }
    @Override
    public Iterator<Command> iterator() {
        return commands.iterator();
    }

}
