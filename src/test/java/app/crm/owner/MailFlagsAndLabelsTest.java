package app.crm.owner;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.callout.HitTestInput;
import app.listeners.LabelListener;
import callbacks.ActionCallback;

import com.zoho.search.android.client.model.callout.MailCallout;
import com.zoho.search.android.client.model.callout.MailFlag;
import com.zoho.search.android.client.model.callout.MailLabel;
import com.zoho.searchsdk.cache.OwnerLabelCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import search.sdk.SearchServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mail flag and label sheets: the account's flags and labels come from the search server (stand-in) through
 * OwnerLabelCache, and a tapped row changes the mail there (ActionRequest), which its callout then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MailFlagsAndLabelsTest {
    @Rule
    public SearchServerRule server = new SearchServerRule();

    @Before
    public void emptyCache() {
        OwnerLabelCache.INSTANCE.clearCache();
    }

    private static void tap(RecyclerView.Adapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private static MailCallout mailCallout() throws InterruptedException {
        AtomicReference<CalloutResultHolder> callout = new AtomicReference<>();
        new HitTestInput().fetchCallout(new CalloutUrl.MailsBuilder().setMsgId("m1").setAccId("5001").build(), new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder result) {
                callout.set(result);
            }

            @Override
            public void onError(CalloutError error) {
            }
        });
        SearchServerRule.await(() -> callout.get() != null);
        return (MailCallout) callout.get().getResult();
    }

    @Test
    public void aFlagPickedFromTheAccountsFlagsIsSetOnTheMail() throws Exception {
        AtomicReference<List<MailFlag>> flags = new AtomicReference<>();
        OwnerLabelCache.INSTANCE.getMailFlags("5001", new OwnerLabelCache.MailFlagCallback() {
            @Override
            public void onSuccess(List<MailFlag> list) {
                flags.set(list);
            }

            @Override
            public void onError(CalloutError error) {
            }
        });
        SearchServerRule.await(() -> flags.get() != null);
        assertEquals("Follow up", flags.get().get(1).getName());

        AtomicInteger updated = new AtomicInteger(-1);
        tap(new MailFlagAdapter(flags.get(), "0", "m1", "5001", new ActionCallback() {
            @Override
            public void onFlagUpdated(int id) {
                updated.set(id);
            }

            @Override
            public void onLabelAdded(String id) {
            }

            @Override
            public void onLabelRemoved(String id) {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onPendingCountChanged(int count) {
            }
        }), 1);
        SearchServerRule.await(() -> updated.get() != -1);

        assertEquals(2, updated.get());
        assertEquals(Integer.valueOf(2), mailCallout().getFlagId());
    }

    @Test
    public void aLabelRowAddsTheLabelAndThenRemovesIt() throws Exception {
        AtomicReference<List<MailLabel>> labels = new AtomicReference<>();
        OwnerLabelCache.INSTANCE.getMailLabels("5001", new OwnerLabelCache.MailLabelCallback() {
            @Override
            public void onSuccess(List<MailLabel> list) {
                labels.set(list);
            }

            @Override
            public void onError(CalloutError error) {
            }
        });
        SearchServerRule.await(() -> labels.get() != null);

        ArrayList<String> applied = new ArrayList<>();
        AtomicInteger errors = new AtomicInteger();
        LabelListener listener = new LabelListener() {
            @Override
            public void onLabelCountChanged(int count) {
            }

            @Override
            public void onLabelSelected(String labelId) {
                applied.add(labelId);
            }

            @Override
            public void onLabelDeselected(String labelId) {
                applied.remove(labelId);
            }

            @Override
            public void onError() {
                errors.incrementAndGet();
            }

            @Override
            public void onPendingCountChanged(int count) {
            }
        };
        MailLabelAdapter adapter = new MailLabelAdapter(labels.get(), applied, "m1", "5001", listener);

        tap(adapter, 0);
        SearchServerRule.await(() -> applied.contains("31"));
        assertTrue(mailCallout().getSelectedLabelIdList().contains("31"));

        tap(adapter, 0);
        SearchServerRule.await(() -> !applied.contains("31"));
        assertEquals(0, errors.get());
        assertTrue(mailCallout().getSelectedLabelIdList().isEmpty());
    }

    @Test
    public void aLabelRowTappedTwiceBeforeTheRepliesStaysAdded() throws Exception {
        AtomicReference<List<MailLabel>> labels = new AtomicReference<>();
        OwnerLabelCache.INSTANCE.getMailLabels("5001", new OwnerLabelCache.MailLabelCallback() {
            @Override
            public void onSuccess(List<MailLabel> list) {
                labels.set(list);
            }

            @Override
            public void onError(CalloutError error) {
            }
        });
        SearchServerRule.await(() -> labels.get() != null);

        ArrayList<String> applied = new ArrayList<>();
        AtomicInteger pending = new AtomicInteger();
        LabelListener listener = new LabelListener() {
            @Override
            public void onLabelCountChanged(int count) {
            }

            @Override
            public void onLabelSelected(String labelId) {
                applied.add(labelId);
            }

            @Override
            public void onLabelDeselected(String labelId) {
                applied.remove(labelId);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onPendingCountChanged(int count) {
                pending.set(count);
            }
        };
        MailLabelAdapter adapter = new MailLabelAdapter(labels.get(), applied, "m1", "5001", listener);

        // Both taps go out before either reply arrives: both ask to add the label.
        tap(adapter, 0);
        tap(adapter, 0);
        SearchServerRule.await(() -> pending.get() == 0);

        assertTrue(mailCallout().getSelectedLabelIdList().contains("31"));
        assertTrue(applied.contains("31"));
    }
}
