/*
 * Hosts one ticket editor, either the comment editor or the reply editor, chosen in onCreate from
 * the actionType extra, and stacks attachment, snippet and template pickers over it in the same
 * wrapper layout. Each screen is added once under a tag that is also its back stack name, and
 * later calls find it by that tag and show it again instead of adding a copy. The fragments call
 * back through the implemented interfaces: picker results go to the open editor, sends show the
 * progress bar, and a submitted comment or loaded thread becomes the activity result. Back, up and
 * cancel all go through onBackPressed, which asks the top editor first and finishes the activity
 * once the back stack is empty.
 */
package com.zoho.searchsdk.activities.callout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.attachment.AttachmentConfig;
import app.attachments2.AttachmentUploadFragment;
import app.mailreply.ReplyFragment;
import app.mailreply.ReplyResult;
import app.mention.ZDCommentFragment;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import comment.CommentResult;
import desk.templates.TemplateFragment;
import snippet.ui.SnippetFragment;

import com.google.gson.Gson;
import com.zoho.desk.attachment.utils.SIZE;
import com.zoho.desk.commenteditor.utils.ZDCommentConfig;
import com.zoho.desk.provider.attachments.ZDAttachment;
import com.zoho.desk.provider.exceptions.ZDBaseException;
import com.zoho.desk.provider.threads.ZDThreadDetail;
import com.zoho.desk.provider.threads.ZDTicketConversationComment;
import com.zoho.desk.provider.tickets.ZDTicketDetail;
import com.zoho.desk.provider.utils.ZDReplyAction;
import com.zoho.desk.replyeditor.ZDMailObj;
import com.zoho.desk.replyeditor.ZDReplyConfig;
import com.zoho.desk.replyeditor.ZDReplyEditorAction;
import com.zoho.desk.ticket.utils.TicketActions;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSToolbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DeskReplyActivity extends AppCompatActivity
        implements ZDCommentFragment.Companion.ZDCommentInterface, ReplyFragment.Companion.ReplyInterface,
        AttachmentUploadFragment.Companion.AttachmentSelectionListener, SnippetFragment.Companion.SnippetInterface,
        TemplateFragment.Companion.TemplateInterface {
    /**
     * Ids read from the intent extras in onCreate and passed unchanged to every fragment factory
     * below.
     */
    private String ticketId;
    private String departmentId;
    private String orgId;
    /**
     * Built from the "ticket" extra, which carries the ticket as a JSON string parsed with gson
     * rather than as a parcelable; only the reply config reads it.
     */
    private ZDTicketDetail ticket;
    /**
     * Optional comment to edit; when present, showCommentView configures the comment editor with
     * it.
     */
    private ZDTicketConversationComment comment;
    /**
     * Optional thread; its status decides in showReplyView whether the reply edits a draft or
     * follows that thread.
     */
    private ZDThreadDetail thread;
    private Gson gson = new Gson();
    private String currentAgentName;
    /**
     * The empty default is overwritten from the "actionType" extra in onCreate before any equals
     * call reads it.
     */
    private String actionType = "";
    private RelativeLayout wrapper;
    /**
     * At most one of commentFragment and replyFragment is set, because onCreate calls either
     * showCommentView or showReplyView; callbacks test which one is non-null to route results.
     */
    ZDCommentFragment commentFragment;
    ReplyFragment replyFragment;
    private ProgressBar progressBar;
    /**
     * Stays null for the comment actions, which never reach showReplyView where it is read.
     */
    ZDReplyAction replyAction;
    ZOSToolbar toolbar;
    AttachmentUploadFragment attachmentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Resize mode shrinks the window above the soft keyboard so the editor content stays
        // reachable while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // picks it up.
        this.setTheme(ThemeColors.getThemeId());
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.searchsdk_activity_desk_reply);

        // The launching intent must carry extras, because getExtras() is dereferenced directly on
        // every line here.
        orgId = getIntent().getExtras().getString("orgId");
        ticketId = getIntent().getExtras().getString("ticketId");
        currentAgentName = getIntent().getExtras().getString("currentAgentName");
        departmentId = getIntent().getExtras().getString("departmentId");
        String ticketString = getIntent().getExtras().getString("ticket");
        actionType = getIntent().getExtras().getString("actionType");
        comment = getIntent().getExtras().getParcelable("comment");
        ticket = gson.fromJson(ticketString, ZDTicketDetail.class);
        thread = getIntent().getParcelableExtra("thread");

        wrapper = findViewById(ViewIds.wrapper);
        toolbar = findViewById(ViewIds.toolbar);
        progressBar = findViewById(ViewIds.progress_bar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // First match wins. FORUMS and the three social types map to POST_REPLY with the same
        // title as a plain post reply, the comment actions only set a title, and any other value,
        // including an unknown one, falls back to reply all.
        if (actionType.equals(TicketActions.TICKET_REPLY_ALL.getType())) {
            replyAction = ZDReplyAction.TICKET_REPLY_ALL;
            toolbar.setTitle(StringRes.searchsdk_action_desk_ticket_reply_all);
        } else if (actionType.equals(TicketActions.TICKET_REPLY.getType())) {
            replyAction = ZDReplyAction.TICKET_REPLY;
            toolbar.setTitle(StringRes.searchsdk_action_desk_ticket_reply);
        } else if (actionType.equals(TicketActions.TICKET_FORWARD.getType())) {
            replyAction = ZDReplyAction.TICKET_FORWARD;
            toolbar.setTitle(StringRes.searchsdk_action_desk_ticket_forward);
        } else if (actionType.equals(TicketActions.FORUMS.getType())
                || actionType.equals(TicketActions.TWITTER.getType())
                || actionType.equals(TicketActions.TWITTER_DM.getType())
                || actionType.equals(TicketActions.FACEBOOK.getType())) {
            replyAction = ZDReplyAction.POST_REPLY;
            toolbar.setTitle(StringRes.searchsdk_action_desk_post_reply);
        } else if (actionType.equals(TicketActions.EDIT_DRAFT.getType())) {
            replyAction = ZDReplyAction.EDIT_DRAFT;
            toolbar.setTitle(StringRes.searchsdk_action_desk_edit_draft);
        } else if (actionType.equals(TicketActions.POST_REPLY.getType())) {
            replyAction = ZDReplyAction.POST_REPLY;
            toolbar.setTitle(StringRes.searchsdk_action_desk_post_reply);
        } else if (actionType.equals(TicketActions.EDIT_COMMENT.getType()) ||
                actionType.equals(TicketActions.COMMENT.getType())) {
            toolbar.setTitle(StringRes.searchsdk_action_desk_ticket_comment);
        } else {
            replyAction = ZDReplyAction.TICKET_REPLY_ALL;
            toolbar.setTitle(StringRes.searchsdk_action_desk_ticket_reply_all);
        }
        // Uses the same comment test as above, so the title chosen and the editor shown always
        // agree.
        if (actionType.equals(TicketActions.EDIT_COMMENT.getType()) ||
                actionType.equals(TicketActions.COMMENT.getType())) {
            this.showCommentView();
        } else {
            this.showReplyView();
        }
    }

    /**
     * Adds the comment editor on the first call, configured with the incoming comment if any; a
     * later call finds it by tag and only shows it, so a fragment restored by the fragment manager
     * is reused instead of duplicated. The tag equals the back stack name because onBackPressed
     * looks fragments up by the top entry's name.
     */
    private void showCommentView() {
        wrapper.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = null;
        if (getSupportFragmentManager().findFragmentByTag("commentView") == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            commentFragment = ZDCommentFragment.Companion.newInstance(orgId, departmentId, ticketId);
            if (comment != null) {
                ZDCommentConfig commentConfig = new ZDCommentConfig.Builder()
                        .setComment(comment)
                        .build();
                commentFragment.updateConfig(commentConfig);
            }
            fragmentTransaction.add(ViewIds.wrapper, commentFragment, "commentView").addToBackStack("commentView");
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            commentFragment = (ZDCommentFragment) getSupportFragmentManager().findFragmentByTag("commentView");
            fragmentTransaction.show(commentFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Builds the reply config from the ticket and the optional thread, then adds the reply editor
     * under "replyView", or shows the existing one found by that tag.
     */
    private void showReplyView() {
        wrapper.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = null;
        if (getSupportFragmentManager().findFragmentByTag("replyView") == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            ZDReplyConfig replyConfig = null;
            // No thread gives a fresh reply on the ticket; a thread with status "DRAFT" is opened
            // for editing; any other status passes the thread as the last thread the reply
            // follows.
            if (thread == null) {
                replyConfig = new ZDReplyConfig.ZDReplyConfigBuilder()
                        .ticketDetail(ticket)
                        .build();
            } else {
                if (thread.getStatus().equals("DRAFT")) {
                    replyConfig = new ZDReplyConfig.ZDReplyConfigBuilder()
                            .ticketDetail(ticket)
                            .editThreadDetail(thread)
                            .build();
                } else {
                    replyConfig = new ZDReplyConfig.ZDReplyConfigBuilder()
                            .ticketDetail(ticket)
                            .lastThreadDetail(thread)
                            .build();
                }
            }
            // replyAction is non-null here, since every non-comment branch in onCreate assigns it
            // before showReplyView is called.
            replyFragment = ReplyFragment.Companion.newInstance(orgId, departmentId, ticketId, ZDReplyAction.valueOf(replyAction.toString()), currentAgentName);
            replyFragment.setConfiguration(replyConfig);
            fragmentTransaction.add(ViewIds.wrapper, replyFragment, "replyView").addToBackStack("replyView");
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            replyFragment = (ReplyFragment) getSupportFragmentManager().findFragmentByTag("replyView");
            fragmentTransaction.show(replyFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Routes editor actions to the pickers; an ATTACHMENT action with a null list, or any other
     * action, does nothing.
     */
    @Override
    public void onAction(@NonNull ZDReplyEditorAction action, @Nullable ArrayList<ZDAttachment> attachments) {
        if (action == ZDReplyEditorAction.ATTACHMENT && attachments != null) {
            this.showAttachmentView(attachments);
        } else if (action == ZDReplyEditorAction.SNIPPET) {
            this.showSnippetView();
        } else if (action == ZDReplyEditorAction.TEMPLATE) {
            this.showTemplateView();
        }
    }

    /**
     * Template picker stacked over the editor under tag "templeteview"; the chosen text comes back
     * through onTemplateSelected.
     */
    private void showTemplateView() {
        wrapper.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = null;
        if (getSupportFragmentManager().findFragmentByTag("templeteview") == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            TemplateFragment templateFragment = TemplateFragment.Companion.newInstance(orgId, departmentId, ticketId);
            fragmentTransaction.add(ViewIds.wrapper, templateFragment, "templeteview").addToBackStack("templeteview");
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            TemplateFragment templateFragment = (TemplateFragment) getSupportFragmentManager().findFragmentByTag("templeteview");
            fragmentTransaction.show(templateFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Snippet picker following the same add-once-then-show pattern; unlike the other show methods,
     * the found fragment is null-checked before show.
     */
    private void showSnippetView() {
        wrapper.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = null;
        if (getSupportFragmentManager().findFragmentByTag("snippetview") == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            SnippetFragment snippetFragment = SnippetFragment.Companion.newInstance(orgId, departmentId, ticketId);
            fragmentTransaction.add(ViewIds.wrapper, snippetFragment, "snippetview").addToBackStack("snippetview");
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            SnippetFragment snippetFragment = (SnippetFragment) getSupportFragmentManager().findFragmentByTag("snippetview");
            if (snippetFragment != null) {
                fragmentTransaction.show(snippetFragment);
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * Tells the reply editor that its content was saved; ignored when no reply editor exists.
     */
    @Override
    public void onSaved(@NonNull ReplyResult replyResult) {
        if (replyFragment != null) {
            replyFragment.onReplySaved();
        }
    }

    @Override
    public void onCancel() {
        onBackPressed();
    }

    /**
     * Back handling runs in three steps: the top editor decides first, then unsaved reply content
     * is kept as a draft, and finally an empty back stack ends the activity.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        boolean handled = false;
        if (count > 0) {
            // Back stack names double as fragment tags, so the top entry's name finds the fragment
            // on screen; a true answer from the editor pops it through super.
            String fragmentTag = fragmentManager.getBackStackEntryAt(count - 1).getName();
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentTag);
            boolean shouldDismiss = false;
            if (currentFragment instanceof ReplyFragment) {
                shouldDismiss = ((ReplyFragment) currentFragment).handleBackPressed();
            } else if (currentFragment instanceof ZDCommentFragment) {
                shouldDismiss = ((ZDCommentFragment) currentFragment).handleBackPress();
            }
            if (shouldDismiss) {
                super.onBackPressed();
            }
            // The comment editor's refusal keeps it open. The reply editor leaves the decision to
            // the steps below.
            handled = shouldDismiss || currentFragment instanceof ZDCommentFragment;
        }
        // Reached when the reply editor refused, a picker is on top, or the stack is empty.
        // Example: a snippet picker on top while the reply holds unsaved text calls saveDraft and
        // pops nothing; without unsaved text, the default back pops the picker.
        if (!handled && replyFragment != null && replyFragment.hasUnsavedContent()) {
            replyFragment.saveDraft();
        } else if (!handled) {
            super.onBackPressed();
        }
        // Example: the reply editor alone on the stack agrees to dismiss, super pops it, the count
        // drops from 1 to 0 and the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }

    /**
     * Pops the attachment picker and anything above it by name, then hands the list to whichever
     * editor this activity created, checking the comment editor first.
     */
    @Override
    public void onAttachmentsSelected(@NonNull ArrayList<ZDAttachment> attachmentArrayList) {
        getSupportFragmentManager().popBackStack("attachmentView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (commentFragment != null) {
            commentFragment.setAttachments(attachmentArrayList);
        } else if (replyFragment != null) {
            replyFragment.setAttachments(attachmentArrayList);
        }
    }

    /**
     * Only the first call builds a picker seeded with the incoming list; a later call shows the
     * existing picker without passing it the new list.
     */
    @Override
    public void showAttachmentView(@Nullable ArrayList<ZDAttachment> attachmentInfoArrayList) {
        FragmentTransaction fragmentTransaction = null;
        if (getSupportFragmentManager().findFragmentByTag("attachmentView") == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // At most 25 files, 10 per file and 200 in total, with SIZE.MB as the unit; the total
            // of 200 is below 25 × 10 = 250.
            AttachmentConfig attachmentConfig = new AttachmentConfig.AttachmentConfigBuilder()
                    .setFileCount(25)
                    .setSizeIn(SIZE.MB)
                    .setSingleFileSize(10)
                    .setDoneVisibility(true)
                    .setTotalFileSize(200)
                    .build();
            attachmentFragment = AttachmentUploadFragment.Companion.newInstance(orgId);
            attachmentFragment.setAttachmentList(attachmentInfoArrayList);
            attachmentFragment.setUploadConfig(attachmentConfig);
            fragmentTransaction.add(ViewIds.wrapper, attachmentFragment, "attachmentView").addToBackStack("attachmentView");
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            attachmentFragment = (AttachmentUploadFragment) getSupportFragmentManager().findFragmentByTag("attachmentView");
            fragmentTransaction.show(attachmentFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Shared failure path for the editor callbacks: the progress bar shown by a send is hidden and
     * a generic toast appears, while the editor stays open.
     */
    @Override
    public void onError(@NonNull ZDBaseException e) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(DeskReplyActivity.this, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    /**
     * The boolean argument is ignored; the reply editor shows its own removal dialog for the given
     * address.
     */
    @Override
    public void onRemoveCc(@NonNull ZDMailObj zdMailObj, boolean b) {
        if (replyFragment != null) {
            replyFragment.showRemoveCcDialog(zdMailObj);
        }
    }

    /**
     * Sends at once with no confirmation step and ignores the list, then shows the progress bar
     * until onThreadLoaded or onError hides it.
     */
    @Override
    public void confirmSend(@NonNull ReplyResult result, @NonNull List<String> list, @NonNull Function0<Unit> send) {
        send.invoke();
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar home item goes through onBackPressed so the editors get the same unsaved-content
     * checks as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * System up navigation uses the same back path as the home item.
     */
    @Override
    public boolean onNavigateUp() {
        this.onBackPressed();
        return true;
    }

    /**
     * Both pickers hand their chosen text to the reply editor through setEditorContent.
     */
    @Override
    public void onSnippetDetail(@NonNull String s) {
        replyFragment.setEditorContent(s);
    }

    @Override
    public void onTemplateSelected(@NonNull String s) {
        replyFragment.setEditorContent(s);
    }

    /**
     * Sends only when there is something to send. Example: content "   " with no attachments skips
     * the send and just hides the progress bar; "ok" with no attachments is sent.
     */
    @Override
    public void onCommentSend(@NonNull CommentResult commentResult, @NonNull Function0<Unit> function) {
        if (commentResult.getContent().trim().isEmpty() && commentResult.getAttachments().isEmpty()) {
            progressBar.setVisibility(View.GONE);
        } else {
            function.invoke();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The new comment goes back to the caller under "conversation" with RESULT_OK; setResult runs
     * before onBackPressed, which may finish the activity.
     */
    @Override
    public void onCommentSubmitted(@NonNull ZDTicketConversationComment zdTicketConversationComment) {
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("conversation", zdTicketConversationComment);
        setResult(Activity.RESULT_OK, intent);
        this.onBackPressed();
    }

    /**
     * Asks the comment editor to show its discard dialog; nothing happens when no comment editor
     * exists.
     */
    @Override
    public void onDiscardRequested(@NonNull CommentResult result) {
        if (commentFragment != null) {
            commentFragment.showDiscardDialogIfVisible();
        }
    }

    @Override
    public void onDismiss() {
        this.onBackPressed();
    }

    /**
     * Same result contract as onCommentSubmitted, with the loaded thread as the "conversation"
     * extra.
     */
    @Override
    public void onThreadLoaded(@NonNull ZDThreadDetail zdThreadDetail) {
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("conversation", zdThreadDetail);
        setResult(Activity.RESULT_OK, intent);
        this.onBackPressed();
    }
}
