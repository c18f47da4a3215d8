package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.zoho.sheet.android.di.reader.ReaderViewModelComponent;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.ReaderViewModelContainer;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The fetch that follows the reader's load (action 902, DeferredFetchWebService): the spreadsheet server's engine
 * (FetchDataAction) answers its meta, which asks for no cell fields ("78": 0), and the reader's ResponseManager reads
 * the answer into the workbook without a parse failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetDeferredFetchTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void theDeferredFetchAnswerIsReadWithoutFailure() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        ReaderViewModelComponent models = new ViewModelProvider(reader).get(ReaderViewModelContainer.class).getViewModelComponent();
        List<ResponseManager.ResponseManagerState> read = new ArrayList<>();
        models.responseManager().getResponseManagerObservable().observeForever(read::add);

        DeferredFetchTask deferredFetch = models.sheetLoadViewModel().deferredFetchTask;
        SpreadsheetReaderSupport.await(() -> deferredFetch.getTaskStatus() == 1);
        // The answer's read is posted to the main looper before the task reports its status.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(read.isEmpty());
        for (ResponseManager.ResponseManagerState state : read) {
            assertNull(state.getModelState().parsingException());
        }

        // A next response checked for data validation ("104": "75" 1) whose changed-sheets object ("77") is empty is read.
        ResponseManager responses = models.responseManager();
        read.clear();
        JSONObject sheet = new JSONObject()
                .put("3", new JSONObject().put("95", responses.getResponseQueue().getLastExecutedActionId() + 1))
                .put("104", new JSONObject().put("75", 1))
                .put("77", new JSONObject());
        responses.updateResponse(new JSONObject().put("23", new JSONObject().put(responses.getWorkbook().getResourceId(), sheet)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(read.stream().anyMatch(state -> state.getStatus() == ResponseManager.ON_PARSE_COMPLETE));
    }
}
