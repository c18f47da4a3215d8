package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import app.commands.ArrayFormulaCommand;
import sheet.RangeInfo;
import sheet.json.RangeChange;
import command.Command;
import provider.ActionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * Always yields exactly one ArrayFormulaCommand made of GENERATE_LIST changes.
 */
public class GenerateListParser implements ActionProvider
{
	List<Command> operations = new ArrayList<>();
	public GenerateListParser(JSONObject obj)
	{
		List<RangeChange> rangeInfo = new ArrayList<>();
		List<RangeInfo> rangeInfoList = RangeJsonUtil.getRangeInfoList(obj, false);
		if(rangeInfoList != null)
		{
			for(RangeInfo info : rangeInfoList)
			{
				// All bounds are -1; only the sheet name of each range is carried.
				RangeChange move1= new RangeChange(info.getSheetName(), -1, -1, -1, -1, CommandConstants.OperationType.GENERATE_LIST);
				rangeInfo.add(move1);
			}
		}
		else
		{
			// Without a range list, there is a single change for the sheet in "asn".
			String sheetName = obj.getString("asn");
			RangeChange move1= new RangeChange(sheetName, -1, -1, -1, -1, CommandConstants.OperationType.GENERATE_LIST);
			rangeInfo.add(move1);
		}
		ArrayFormulaCommand arrayFormulaCommand = new ArrayFormulaCommand(rangeInfo);
		operations.add(arrayFormulaCommand);
	}

	@Override
	public Iterator<Command> iterator()
	{
		return operations.iterator();
	}

}
