/*
 * Collects a command-level response by forwarding each call to a SheetResponseSource, and builds
 * the result with a CommandResponseBuilder created over the same workbook and source. Most methods
 * are direct pass-throughs. setSheetNames and updateEmbedded read the workbook, and
 * addCommandEntries copies its list first. The enable methods only ever set their flags to true,
 * and export returns what the builder produces from the source at call time.
 */
package app.sheet.response;

import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CellInfo;
import com.adventnet.zoho.websheet.model.response.data.CommandOperation;
import com.adventnet.zoho.websheet.model.response.data.CommandRecord;
import com.adventnet.zoho.websheet.model.response.data.CommandSpec;
import com.adventnet.zoho.websheet.model.response.data.Label2;
import com.adventnet.zoho.websheet.model.response.data.ResponseMeta;

import app.sheet.contract.SheetRequestSink;
import app.sheet.contract.ResponseSink;
import app.sheet.contract.SheetMetaSink;
import app.sheet.contract.ViewSink;
import app.sheet.contract.RangeSink;
import app.sheet.contract.StyleSink;
import app.sheet.contract.PivotSink;
import app.sheet.contract.SheetGridMeta;
import app.sheet.contract.ButtonSink;
import app.sheet.contract.ExceptionWrapper;
import app.sheet.contract.ResponseWriter;
import app.sheet.contract.CommandSink;
import app.sheet.contract.AuthSdk;
import app.sheet.contract.LabelSink;
import app.sheet.contract.ChartSink;
import app.sheet.contract.FilterSink;
import app.sheet.contract.ValidationSink;
import app.sheet.contract.CellPosition;
import app.sheet.contract.DayCount;
import app.sheet.contract.AccessToken;
import app.sheet.spi.Exporter;
import handler.ResponseHandler;
import app.sheet.export.CommandResponseBuilder;
import app.sheet.buffer.SheetResponseSource;

import sheet.json.CommandEntry;
import sheet.json.CommandRequest;
import sheet.json.DocInfo;
import sheet.json.SheetJsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.json.JSONObject;

public class SheetWriterAdapter
    implements SheetRequestSink, ResponseSink, SheetMetaSink, ViewSink, RangeSink, StyleSink,
        PivotSink, SheetGridMeta, ButtonSink, ExceptionWrapper, ResponseWriter, CommandSink,
        AuthSdk, LabelSink, ChartSink, FilterSink, ValidationSink, CellPosition, DayCount,
        AccessToken, ResponseHandler

{
    JSONObject json = new JSONObject();
    Workbook workbook;
    /**
     * Shared with provider, so everything written here is what export later builds from.
     */
    SheetResponseSource writer;
    Exporter provider;

    public SheetWriterAdapter(Workbook workbook)
    {
        this.workbook = workbook;
        this.writer = new SheetResponseSource();
        this.provider=new CommandResponseBuilder(workbook, writer);
    }

    @Override
    public void addCommandSpecs(List<CommandSpec> specs)
    {
        this.writer.addCommandSpecs(specs);
    }

    @Override
    public void addCellInfo(CellInfo cinfo)
    {
        this.writer.addCellInfo(cinfo);
    }


    @Override
    public void enableAutoRecalc()
    {
        this.writer.setAutoRecalc(true);
    }

    /**
     * With lockAll the passed set is ignored and replaced by the workbook's sheet names for
     * visibility true. Otherwise the caller's set goes to the writer exactly as given.
     */
    @Override
    public void setSheetNames(HashSet<String> names, boolean lockAll)
    {
        if (lockAll) {
            String[] allSheets = this.workbook.getSheetNamesByVisibility(true);
            names = new HashSet<String>(Arrays.asList(allSheets));
        }

        this.writer.setLockedSheets(names);
    }

    @Override
    public void enableHiddenGrid()
    {
        this.writer.setHiddenGrid(true);
    }


    @Override
    public void addArrayBundle(ArrayBundle arrayBundle)
    {
        this.writer.addArrayBundle(arrayBundle);
    }

    @Override
    public void addCommandRequest(CommandRequest requests)
    {
        this.writer.addCommandRequest(requests);
    }

    @Override
    public void addCommandOperation(CommandOperation operation)
    {
        this.writer.addCommandOperation(operation);
    }

    @Override
    public void setSheetRefs(HashMap<String, Set<String>> sheetRefs)
    {
        this.writer.setSheetRefs(sheetRefs);
    }

    @Override
    public void addLabel(Label2 label)
    {
        this.writer.addLabel(label);
    }

    /**
     * Entries are copied into a new list before being handed on, so the writer never holds the
     * caller's list object; a null list throws at the loop.
     */
    @Override
    public void addCommandEntries(List<CommandEntry> commandEntries)
    {
        List<CommandEntry> entriesToSend = new ArrayList<CommandEntry>();
        for (CommandEntry entry : commandEntries)
        {
            entriesToSend.add(entry);
        }
        this.writer.addCommandEntries(entriesToSend);
    }

    @Override
    public void setResponseMeta(ResponseMeta meta)
    {
        this.writer.setResponseMeta(meta);
    }

    @Override
    public void setDocInfo(DocInfo docInfo)
    {
        this.writer.setDocInfo(docInfo);
    }

    @Override
    public void enableReadOnly()
    {
        this.writer.setReadOnly(true);
    }

    @Override
    public void enableSnapshot()
    {
        this.writer.setSnapshot(true);
    }

    @Override
    public Object export()
    {
        return this.provider.export();
    }

    /** The response as export() builds it. */
    @Override
    public Object getResult()
    {
        return export();
    }

    @Override
    public void addCommandRecord(CommandRecord record)
    {
        this.writer.addCommandRecord(record);
    }

    @Override
    public void enableFrozen()
    {
        this.writer.setFrozen(true);
    }

    @Override
    public void enableHidden()
    {
        this.writer.setHidden(true);
    }

    /**
     * Recomputed from the workbook on every call, so, unlike the enable methods, it can set the
     * flag back to false when no embedded objects remain.
     */
    @Override
    public void updateEmbedded()
    {
        boolean embedded = SheetJsonUtils.hasEmbeddedObjects(this.workbook);
        this.writer.setEmbedded(embedded);
    }
}
