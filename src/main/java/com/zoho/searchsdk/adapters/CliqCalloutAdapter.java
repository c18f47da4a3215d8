/*
 * Renders a chat transcript in a RecyclerView. Each message maps to a view type from its message
 * type and from whether its sender is the current user, and that type picks a left or right layout
 * and a holder for text, attachments, info lines, items without a preview, or a load-more row. The
 * showDate and showSender flags carry over from one onBindViewHolder call to the next, so date
 * headers and sender names depend on rows being bound in list order. One row can be tinted once on
 * first display, long-presses open an action dialog, and the load-more row fetches 50 more lines
 * for MessageActionListener.
 */
package com.zoho.searchsdk.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchActions;
import callbacks.AppActionListener;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.crm.owner.ChatActionDialog;
import images.ImageLoader;
import app.util2.JsonConverter;
import app.preview.PreviewLauncher;
import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.StringResources;
import app.prefs.ViewIds;
import com.zoho.search.android.client.model.callout.ChatCallout;
import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.ui.BoundedLinearLayout;
import com.zoho.searchsdk.ui.MyFlexBoxLayout;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.ChatMessageFormatter;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.IntentUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.viewmodel.callout.CliqCalloutViewModel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONObject;

public class CliqCalloutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be an AppCompatActivity by the time a long-press dialog opens, because
     * showMessageDialog casts it to reach the fragment manager. It is also used to inflate
     * layouts, resolve colors and strings, check installed apps and start activities.
     */
    Context context ;
    /**
     * Read by index on every call. The same instance is handed to MessageActionListener after a
     * fetch. Item count, view types and each bind come straight from it, so a change to it shows
     * only after a RecyclerView notify call.
     */
    List<CliqMessageData> messages;
    /**
     * Supplies the chat's entity id for dialogs, fetches and deep links. It also gives the service
     * name used for install checks and store fallbacks, and the message time that decides whether
     * the tap-to-open intent carries a time.
     */
    CliqCalloutViewModel viewModel;
    /**
     * Carried across bind calls. True means the row being bound draws a date header. Each holder
     * that draws one sets it back to false, so the next row recomputes it by comparing days.
     */
    private boolean showDate = true;
    /**
     * Carried across bind calls like showDate. It is recomputed for rows after the first, forced
     * true whenever a date header is drawn, and reset to false once a name has been drawn.
     */
    private boolean showSender = true;
    /**
     * Index of the row to tint when it is first bound; -1 turns the highlight off. It is compared
     * with the bound position, so it refers to positions in the list as it stands at that bind.
     */
    private int highlightPosition;
    MessageActionListener actionListener;
    /**
     * Cleared when the first highlight animation ends, so the tint plays once for this adapter
     * even if the highlighted row is bound again later.
     */
    private boolean shouldAnimate = true;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to be distinct. The two-digit codes pair an attachment or no-preview layout with its
     * right form (the current user's message) or left form (anyone else's).
     */
    final int typeNone = 0;
    final int typeReceived = 1;
    final int typeSent = 2;
    final int typeInfo = 3;
    final int typeAttachmentRight = 41;
    final int typeAttachmentLeft = 42;
    final int typeViewMore = 5;
    final int typeNoPreviewRight = 61;
    final int typeNoPreviewLeft = 62;

    /**
     * position becomes highlightPosition, so pass -1 when no row should be tinted. actionListener
     * receives the results of load-more fetches.
     */
    public CliqCalloutAdapter(Context context, List<CliqMessageData> messages, CliqCalloutViewModel viewModel, int position, MessageActionListener actionListener){
        this.context = context;
        this.messages = messages;
        this.viewModel = viewModel;
        this.actionListener = actionListener;
        highlightPosition = position;
    }

    /**
     * Holder for plain text messages, used with both the sent and received layouts. The bind code
     * reads the text, time, edited, thread, date, name and avatar views without a null check, so
     * both layouts need those ids.
     */
    protected class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView messageView;
        TextView threadMessageView;
        ImageView imageView;
        TextView contactNameView;
        TextView messageTimeView;
        RelativeLayout dateLayout;
        TextView dateView;
        CardView messageBubble;
        RelativeLayout bubbleParent;
        View itemView;
        TextView editedView;
        RelativeLayout threadLayout;

        public MessageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            messageView = itemView.findViewById(ViewIds.message);
            contactNameView = itemView.findViewById(ViewIds.contact_name);
            imageView = itemView.findViewById(ViewIds.image);
            editedView = itemView.findViewById(ViewIds.edited);
            messageTimeView = itemView.findViewById(ViewIds.message_time);
            threadLayout = itemView.findViewById(ViewIds.thread_layout);
            threadMessageView = itemView.findViewById(ViewIds.thread_message);
            dateLayout = itemView.findViewById(ViewIds.date_layout);
            dateView = itemView.findViewById(ViewIds.date);
            messageBubble = itemView.findViewById(ViewIds.message_bubble);
            bubbleParent = itemView.findViewById(ViewIds.bubble_parent);
        }
    }

    /**
     * Holder for file, image, audio and video messages in either direction. Besides the file card
     * it carries a comment area (commentLayout with messageView) and a second time view that is
     * shown only when the message has no comment.
     */
    protected class AttachmentViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView messageView;
        TextView dateView;
        ImageView imageView;
        RelativeLayout attachmentLayout;
        LinearLayout threadLayout;
        TextView threadMessageView;
        ImageView fileIconView;
        TextView fileNameView;
        TextView attachmentSizeView;
        TextView editedView;
        TextView messageTimeView;
        RelativeLayout dateLayout;
        TextView contactNameView;
        MyFlexBoxLayout commentLayout;
        CardView messageBubble;
        TextView attachmentTimeView;
        BoundedLinearLayout boundedLayout;
        RelativeLayout bubbleParent;


        /**
         * Each view is looked up once per holder. The bind code also reads attachmentTimeView,
         * commentLayout and boundedLayout without a null check, so both attachment layouts need
         * those ids.
         */
        public AttachmentViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            messageView = itemView.findViewById(ViewIds.message);
            contactNameView = itemView.findViewById(ViewIds.contact_name);
            imageView = itemView.findViewById(ViewIds.image);
            attachmentLayout = itemView.findViewById(ViewIds.attachment_layout);
            threadLayout = itemView.findViewById(ViewIds.thread_layout);
            threadMessageView = itemView.findViewById(ViewIds.thread_message);
            fileIconView = itemView.findViewById(ViewIds.file_image_icon);
            fileNameView = itemView.findViewById(ViewIds.file_name);
            attachmentSizeView = itemView.findViewById(ViewIds.attachment_size);
            editedView = itemView.findViewById(ViewIds.edited);
            messageTimeView = itemView.findViewById(ViewIds.message_time);
            dateLayout = itemView.findViewById(ViewIds.date_layout);
            dateView = itemView.findViewById(ViewIds.date);
            commentLayout = itemView.findViewById(ViewIds.comment_layout);
            messageBubble = itemView.findViewById(ViewIds.message_bubble);
            attachmentTimeView = itemView.findViewById(ViewIds.attachment_time);
            boundedLayout = itemView.findViewById(ViewIds.bounded_linear);
            bubbleParent = itemView.findViewById(ViewIds.bubble_parent);
        }}


    /**
     * Holder for the load-more row. While a fetch runs, the button is hidden and progressBarLayout
     * is shown with a spinning loadingImage.
     */
    protected class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        Button loadMoreButton;
        LinearLayout progressBarLayout;
        ImageView loadingImage;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadMoreButton = itemView.findViewById(ViewIds.loadMore);
            progressBarLayout = itemView.findViewById(ViewIds.progress_bar_layout);
            loadingImage = itemView.findViewById(ViewIds.loading_image);
        }
    }

    /**
     * Holder for USERINFO and EDITINFO lines: the info text plus its own date header. It never
     * shows a sender name or avatar.
     */
    protected class InfoViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView infoMessageView;
        RelativeLayout dateLayout;
        TextView dateView;
        public InfoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            infoMessageView = itemView.findViewById(ViewIds.info_msg);
            dateLayout = itemView.findViewById(ViewIds.date_layout);
            dateView = itemView.findViewById(ViewIds.date);
        }}


    /**
     * Holder for events, contacts and locations. These show a bubble with a tap-to-open view
     * instead of their content, so the holder has no message text view.
     */
    protected class NoPreviewViewHolder extends RecyclerView.ViewHolder {
        TextView contactNameView;
        TextView messageTimeView;
        RelativeLayout dateLayout;
        TextView dateView;
        ImageView imageView;
        CardView messageBubble;
        LinearLayout bubbleParent;
        TextView tapToOpenView;

        public NoPreviewViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.image);
            contactNameView = itemView.findViewById(ViewIds.contact_name);
            dateLayout = itemView.findViewById(ViewIds.date_layout);
            dateView = itemView.findViewById(ViewIds.date);
            tapToOpenView = itemView.findViewById(ViewIds.tap_to_open);
            messageBubble = itemView.findViewById(ViewIds.message_bubble);
            messageTimeView = itemView.findViewById(ViewIds.message_time);
            bubbleParent = itemView.findViewById(ViewIds.bubble_parent);
        }
    }

   /**
    * Opens ChatActionDialog with the chat id, the id of the message at position and the given
    * text. Attachment rows pass null text when the message has no comment. The cast throws
    * ClassCastException unless the adapter's context is an AppCompatActivity.
    */
   public void showMessageDialog(int position, String message){
       Bundle bundle = new Bundle();
       ChatActionDialog dialog=new ChatActionDialog();
       bundle.putString("chatid",viewModel.getEntityID());
       bundle.putString("message_Id", messages.get(position).getMsgID());
       bundle.putString("message",message);
       dialog.setArguments(bundle);
       dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "test");

   }

    /**
     * The current user's id sits on the left of equals, so a null sender gives false rather than
     * throwing, as long as the current id is set.
     */
    public boolean isSentByMe(String sender) {
        return SearchSdk.getZuid().equals(sender);
    }

    @Override
    public int getItemCount() {
        // Every entry counts, view-more placeholders included, since each one takes a row of its
        // own.
        return messages.size();
    }

    /**
     * The checks run in this order. USERINFO and EDITINFO become info rows and VIEWMORE the
     * load-more row, whatever the sender. Otherwise the type picks attachment, no-preview or text,
     * and the sender picks the side. For example, an ATTIMAGE message from another user gives 42
     * (the left attachment layout), and a MESSAGE from the current user gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        ChatCallout.MSGTYPE type = messages.get(position).getType();
        String sender = messages.get(position).getSender();

        if (type.equals(ChatCallout.MSGTYPE.USERINFO) || type.equals(ChatCallout.MSGTYPE.EDITINFO)) {
            return typeInfo;
        } else if (type.equals(ChatCallout.MSGTYPE.VIEWMORE)) {
            return typeViewMore;
        } else {
            if (type.equals(ChatCallout.MSGTYPE.ATTOTHER) || type.equals(ChatCallout.MSGTYPE.ATTAUDIO)|| type.equals(ChatCallout.MSGTYPE.ATTIMAGE)||
                    type.equals(ChatCallout.MSGTYPE.ATTVIDEO)) {
                // Here the sender is on the left of equals, so every message that reaches these
                // branches needs a non-null sender. Info and view-more rows return before the
                // sender is used.
                if (sender.equals(SearchSdk.getZuid())) {
                    return typeAttachmentRight;
                } else {
                    return typeAttachmentLeft;
                }
            }else if(type.equals(ChatCallout.MSGTYPE.EVENTS) || type.equals(ChatCallout.MSGTYPE.ATTCONTACT) || type.equals(ChatCallout.MSGTYPE.LOCATION)){
                if (sender.equals(SearchSdk.getZuid())) {
                    return typeNoPreviewRight;
                } else {
                    return typeNoPreviewLeft;
                }
            }
            else{
                if (sender.equals(SearchSdk.getZuid())) {
                    return typeSent;
                } else {
                    return typeReceived;
                }
            }
        }
    }
    /**
     * Binds in two stages. First the shared showDate and showSender flags are updated for every
     * row except the load-more one. Then a branch per holder class draws the header, sender,
     * content and click handlers. Because the flags carry over from the previous call, a row's
     * header and name depend on which row was bound just before it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (!(holder instanceof LoadMoreViewHolder)) {
            // setting date
            if (position > 0) {
                // The day is compared with the previous message's only when this is the last row
                // or showDate is false. If showDate is still true from its initial value, it is
                // kept without comparing. Times are parsed as longs, so a non-numeric time throws
                // NumberFormatException. Example: row 3 drew its header and reset showDate, so row
                // 4 compares days; if both are on the same day it gets false and draws no header.
                if (position == messages.size() - 1 || !showDate)
                    showDate = ChatMessageFormatter.isDifferentDay(Long.valueOf(messages.get(position).getTime()), Long.valueOf(messages.get(position - 1).getTime()));
            } else {
                // The first row always draws a header, since there is no earlier message to
                // compare with.
                showDate = true;
            }


            // A name shows after a USERINFO line, or when the sender differs from the previous
            // row's sender. Info rows never show one. Example: two same-day messages in a row from
            // one sender leave showSender false for the second, so its name is hidden. At position
            // 0 the earlier value is kept, but the header drawn for that row forces the name on
            // anyway.
            if (!(holder instanceof InfoViewHolder)) {
                if (position > 0) {
                    showSender = messages.get(position - 1).getType().ordinal() == ChatCallout.MSGTYPE.USERINFO.ordinal();
                    if (!showSender) {
                        showSender = !messages.get(position).getSender().equals(messages.get(position - 1).getSender());
                    }
                }
            } else {
                showSender = false;
            }


        }
        if (holder instanceof MessageViewHolder) {
            MessageViewHolder messageHolder = (MessageViewHolder) holder;
                // The bubble is tinted when the one-second animation starts and gets the callout
                // background back when it ends, so the duration is how long the highlight lasts.
                // The listener is removed because animate() returns the view's own reused
                // ViewPropertyAnimator, which would otherwise run these callbacks on any later
                // animation of that view.
                if ((highlightPosition != -1) && (highlightPosition == position) && shouldAnimate) {
                    final View animatedView = messageHolder.bubbleParent;
                    final ViewPropertyAnimator animator =
                            animatedView.animate();
                    final List<RecyclerView.ViewHolder> animated =
                            new ArrayList<RecyclerView.ViewHolder>();
                    animated.add(holder);
                    animator.setDuration( 1000).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationStart(Animator animation) {
                            // An alpha of 40 out of 255 gives a faint tint of the theme's
                            // clickable color; attachment and no-preview rows use 80 for a
                            // stronger one.
                            messageHolder.bubbleParent.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(context.getResources().getColor(ThemeColors.getClickableColor()), 40));
                        }
                        @Override public void onAnimationEnd(Animator animation) { animatedView.setAlpha(1.f);
                            messageHolder.bubbleParent.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_callout_background_color));
                            animator.setListener(null);
                            animated.remove(holder);
                            shouldAnimate = false;
                        }
                    }).start();
                }
            // Drawing a header resets showDate for the next row and forces the name on, so the
            // first message under each day header always names its sender.
            if (showDate) {
                messageHolder.dateLayout.setVisibility(View.VISIBLE);
                messageHolder.dateView.setText(ChatMessageFormatter.formatRelativeDate(Long.parseLong(messages.get(position).getTime())));
                showDate = false;
                showSender = true;
            } else {
                messageHolder.dateLayout.setVisibility(View.GONE);
            }
            // Reset first because the holder may have been recycled from an edited message; only
            // the EDITINFO check below turns it back on.
            messageHolder.editedView.setVisibility(View.GONE);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            messageHolder.messageTimeView.setText(DateFormatter.formatTimeFromMillis(Long.parseLong(messages.get(position).getTime())));
            // A deleted message has its text replaced by a localized notice, colored over its
            // whole length in a sent or received shade. Long-press handlers are set only in the
            // other branch.
            if (messages.get(position).getMType() != null && messages.get(position).getMType().equals(ChatCallout.MSGTYPE.DELETED)) {
                stringBuilder.append(context.getString(StringRes.searchsdk_cliq_callout_chat_message_deleted));
                if(isSentByMe(messages.get(position).getSender()))
                    stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(ColorRes.searchsdk_cliq_sent_deleted_message_color)), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                else
                    stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(ColorRes.searchsdk_cliq_received_deleted_message_color)), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // The formatter builds the styled text from the message and its meta. The
                // message's mType, not its row type, marks it as edited.
                stringBuilder = ChatMessageFormatter.formatMessageComment(context,messages.get(position).getMessage(),messages.get(position).getMeta());
                if (messages.get(position).getMType() != null && messages.get(position).getMType().equals(ChatCallout.MSGTYPE.EDITINFO)) {
                    messageHolder.editedView.setVisibility(View.VISIBLE);
                }
                // Both the text and the bubble open the action dialog with the text currently
                // displayed. Returning true consumes the long press, so no click follows it.
                messageHolder.messageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showMessageDialog(position,messageHolder.messageView.getText().toString());
                        return true;
                    }
                });
                messageHolder.bubbleParent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showMessageDialog(position,messageHolder.messageView.getText().toString());
                        return true;
                    }
                });

            }
            // setText must come before addLinks, which scans the text already in the view for web
            // URLs. The movement method then makes those spans, and any the formatter added,
            // respond to taps.
            messageHolder.messageView.setText(stringBuilder);
            Linkify.addLinks(messageHolder.messageView, Linkify.WEB_URLS);
            messageHolder.messageView.setMovementMethod(LinkMovementMethod.getInstance());
            // A reply count above zero shows the thread row, labelled with the count and the
            // plural form chosen for that count; for example, 3 shows "3 " followed by the plural
            // form. It also gives the message text a minimum width of 140 pixels.
            if (messages.get(position).getThreadCount() > 0) {
                messageHolder.threadLayout.setVisibility(View.VISIBLE);
                messageHolder.messageView.setMinWidth(140);
                messageHolder.threadMessageView.setText(messages.get(position).getThreadCount() + " " + context.getResources().getQuantityString(StringResources.searchsdk_cliq_thread_reply, messages.get(position).getThreadCount()));

                messageHolder.threadLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // There are three outcomes. If the service's app is installed and
                        // compatible, the action is logged and the app opens through a view intent
                        // whose "pushchid" extra is this message's thread id. If the app is
                        // installed but not compatible, a snackbar offers an update action. If it
                        // is not installed, a snackbar offers a download action.
                        if(AppInfoManager.getInstance(context).isAppInstalled(viewModel.getServiceName()))
                        {
                            if (AppInfoManager.getInstance(context).isAppInstalledAndCompatible(viewModel.getServiceName())) {
                                SearchActions.sendChatAction(viewModel.getServiceName(), ActionContext.SearchResult);
                                Intent openCliqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zohocliq://"));
                                Bundle bundle = new Bundle();
                                bundle.putString("pushchid", messages.get(position).getThreadID());
                                openCliqIntent.putExtras(bundle);
                                // NEW_TASK lets startActivity work from a context that is not an
                                // activity, and it starts the target in a task of its own.
                                openCliqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(openCliqIntent);
                                return;
                            } else {
                                if (view != null) {
                                    String message = SearchUtils.getUpdateMessage(viewModel.getServiceName());
                                    String action = context.getString(StringRes.searchsdk_update_now_action);
                                    AppActionListener callback = new AppActionListener(context, viewModel.getServiceName());
                                    SnackbarUtils.showActionMessage(view, message, action, callback);
                                    return;
                                }
                            }
                        }else
                        {
                            if (view != null) {
                                String message = SearchUtils.getAppNotInstalledMessage(viewModel.getServiceName());
                                String action = context.getString(StringRes.searchsdk_quick_actions_download_app);
                                AppActionListener callback = new AppActionListener(context, viewModel.getServiceName());
                                SnackbarUtils.showActionMessage(view, message, action, callback);
                                return;
                            }

                        }
                        // reached only when there is no view to show the message on
                        IntentUtils.openPlayStore(context, viewModel.getServiceName());
                    }
                });
            } else {
                messageHolder.threadLayout.setVisibility(View.GONE);
            }

            //setting image and name
            if (showSender) {

                messageHolder.contactNameView.setVisibility(View.VISIBLE);
                if (isSentByMe(messages.get(position).getSender())) {
                    if(messages.get(position).isCustomSender() && messages.get(position).getCustomImageURL()!=null && !messages.get(position).getCustomImageURL().isEmpty()) {
                        messageHolder.contactNameView.setText(messages.get(position).getCustomSenderName());
                    }else{
                        messageHolder.contactNameView.setText(context.getResources().getString(StringRes.searchsdk_cliq_info_sender_you));
                    }
                    messageHolder.imageView.setVisibility(View.GONE);
                } else {
                    messageHolder.imageView.setVisibility(View.VISIBLE);
                    String url;
                    if(messages.get(position).isCustomSender() && messages.get(position).getCustomImageURL()!=null && !messages.get(position).getCustomImageURL().isEmpty()) {
                        messageHolder.contactNameView.setText(messages.get(position).getCustomSenderName());
                        url=messages.get(position).getCustomImageURL();
                    }else{
                        messageHolder.contactNameView.setText(messages.get(position).getSenderName());
                        url=UrlHelper.getThumbnailUrl(messages.get(position).getSender());
                    }
                    ImageLoader.load(url,messageHolder.imageView,context);
                }
                showSender = false;
            } else {
                if (isSentByMe(messages.get(position).getSender())) {
                    messageHolder.imageView.setVisibility(View.GONE);
                } else {
                    messageHolder.imageView.setVisibility(View.INVISIBLE);
                }
                messageHolder.contactNameView.setVisibility(View.GONE);
            }

        } else if (holder instanceof InfoViewHolder) {
            InfoViewHolder infoHolder = (InfoViewHolder) holder;
            // Info rows draw the same day header as message rows. When they draw it, they reset
            // showDate for the row that follows.
            if (showDate) {
                infoHolder.dateLayout.setVisibility(View.VISIBLE);
                infoHolder.dateView.setText(ChatMessageFormatter.formatRelativeDate(Long.parseLong(messages.get(position).getTime())));
                showSender = true;
                showDate = false;
            } else {
                infoHolder.dateLayout.setVisibility(View.GONE);

            }
                infoHolder.infoMessageView.setVisibility(View.VISIBLE);
                // The message is turned into a string and parsed, and the Hashtable cast assumes
                // it parses to a JSON object. formatMessageText builds the styled line from that
                // table together with the sender id and name.
                Hashtable h = (Hashtable) JsonConverter.parse(String.valueOf(messages.get(position).getMessage()));
                SpannableStringBuilder spannableStringBuilder = ChatMessageFormatter.formatMessageText(context, h, messages.get(position).getSender(),messages.get(position).getSenderName());
                infoHolder.infoMessageView.setText(spannableStringBuilder);
        } else if (holder instanceof AttachmentViewHolder) {
            final AttachmentViewHolder attachmentHolder = (AttachmentViewHolder) holder;
            // The file icon differs by direction: one drawable for the current user's files and
            // another for received ones.
            if (isSentByMe(messages.get(position).getSender())) {
                attachmentHolder.fileIconView.setImageResource(DrawableRes.searchsdk_cliq_sent_file);
            } else {
                attachmentHolder.fileIconView.setImageResource(DrawableRes.searchsdk_cliq_received_file);
            }
            // Tapping the file card opens a preview built from the preview URL, the lowercased
            // extension, the file name and the message id. A null extension throws before the
            // preview is built.
            attachmentHolder.attachmentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreviewLauncher i= new PreviewLauncher(context,messages.get(position).getPreviewUrl(),messages.get(position).getFileExtension().toLowerCase(),messages.get(position).getAttachmentName(),messages.get(position).getMsgID(),false,false,true);
                    i.showPreview();
                }
            });
            // Same one-time highlight as text rows, with the stronger alpha of 80.
            if ((highlightPosition != -1) && (highlightPosition == position) && shouldAnimate) {
                final View animatedView =attachmentHolder.bubbleParent;
                final ViewPropertyAnimator animator =
                        animatedView.animate();
                final List<RecyclerView.ViewHolder> animated =
                        new ArrayList<RecyclerView.ViewHolder>();
                animated.add(holder);
                animator.setDuration( 1000).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationStart(Animator animation) {
                        attachmentHolder.bubbleParent.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(context.getResources().getColor(ThemeColors.getClickableColor()), 80));
                    }
                    @Override public void onAnimationEnd(Animator animation) { animatedView.setAlpha(1.f);
                        attachmentHolder.bubbleParent.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_callout_background_color));
                        animator.setListener(null);
                        animated.remove(holder);
                        shouldAnimate = false;
                    }
                }).start();
            }
            // Header and name follow the same rules as text rows: a drawn header forces the name
            // on, and a hidden name leaves other people's avatars INVISIBLE.
            if (showDate) {
                attachmentHolder.dateLayout.setVisibility(View.VISIBLE);
                attachmentHolder.dateView.setText(ChatMessageFormatter.formatRelativeDate(Long.parseLong(messages.get(position).getTime())));
                showDate = false;
                showSender = true;
            } else {
                attachmentHolder.dateLayout.setVisibility(View.GONE);

            }
            //setting image and name
            if (showSender) {
                attachmentHolder.contactNameView.setVisibility(View.VISIBLE);
                if (isSentByMe(messages.get(position).getSender())) {
                    if(messages.get(position).isCustomSender() && messages.get(position).getCustomImageURL()!=null && !messages.get(position).getCustomImageURL().isEmpty()) {
                        attachmentHolder.contactNameView.setText(messages.get(position).getCustomSenderName());
                    }else{
                        attachmentHolder.contactNameView.setText(context.getResources().getString(StringRes.searchsdk_cliq_info_sender_you));
                    }
                    attachmentHolder.imageView.setVisibility(View.GONE);
                } else {
                    attachmentHolder.imageView.setVisibility(View.VISIBLE);
                    String url;
                    if(messages.get(position).isCustomSender() && messages.get(position).getCustomImageURL()!=null && !messages.get(position).getCustomImageURL().isEmpty()) {
                        attachmentHolder.contactNameView.setText(messages.get(position).getCustomSenderName());
                        url=messages.get(position).getCustomImageURL();
                    }else{
                        attachmentHolder.contactNameView.setText(messages.get(position).getSenderName());
                        url= UrlHelper.getThumbnailUrl(messages.get(position).getSender());
                    }
                    ImageLoader.load(url,attachmentHolder.imageView,context);
                }
                showSender = false;
            } else {
                if (isSentByMe(messages.get(position).getSender())) {
                    attachmentHolder.imageView.setVisibility(View.GONE);
                } else {
                    attachmentHolder.imageView.setVisibility(View.INVISIBLE);
                }
                attachmentHolder.contactNameView.setVisibility(View.GONE);
            }
            attachmentHolder.attachmentLayout.setVisibility(View.VISIBLE);
            // Same thread row and tap handling as text rows, without the minimum text width. The
            // row's background is set further down, depending on whether the message has a
            // comment.
            if (messages.get(position).getThreadCount() > 0) {
                attachmentHolder.threadLayout.setVisibility(View.VISIBLE);
                attachmentHolder.threadMessageView.setText(messages.get(position).getThreadCount() + " " + context.getResources().getQuantityString(StringResources.searchsdk_cliq_thread_reply, messages.get(position).getThreadCount()));
                attachmentHolder.threadLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if(AppInfoManager.getInstance(context).isAppInstalled(viewModel.getServiceName()))
                        {
                            if (AppInfoManager.getInstance(context).isAppInstalledAndCompatible(viewModel.getServiceName())) {
                                SearchActions.sendChatAction(viewModel.getServiceName(), ActionContext.SearchResult);
                                Intent openCliqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zohocliq://"));
                                Bundle bundle = new Bundle();
                                bundle.putString("pushchid", messages.get(position).getThreadID());
                                openCliqIntent.putExtras(bundle);
                                openCliqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(openCliqIntent);
                                return;
                            } else {
                                if (view != null) {
                                    String message = SearchUtils.getUpdateMessage(viewModel.getServiceName());
                                    String action = context.getString(StringRes.searchsdk_update_now_action);
                                    AppActionListener callback = new AppActionListener(context, viewModel.getServiceName());
                                    SnackbarUtils.showActionMessage(view, message, action, callback);
                                    return;
                                }
                            }
                        }else
                        {
                            if (view != null) {
                                String message = SearchUtils.getAppNotInstalledMessage(viewModel.getServiceName());
                                String action = context.getString(StringRes.searchsdk_quick_actions_download_app);
                                AppActionListener callback = new AppActionListener(context, viewModel.getServiceName());
                                SnackbarUtils.showActionMessage(view, message, action, callback);
                                return;
                            }

                        }
                        // reached only when there is no view to show the message on
                        IntentUtils.openPlayStore(context, viewModel.getServiceName());
                    }
                });
            } else {
                attachmentHolder.threadLayout.setVisibility(View.GONE);
            }
            if ((messages.get(position).getMessage() instanceof JSONObject)) {
                ChatMessageFormatter.resolveMessageType(String.valueOf(messages.get(position).getMeta()), getItemViewType(position), false, false);
                // Only a JSONObject message fills the comment, file name and size. With a
                // "comment" key, the comment text shows in commentLayout and the time moves to
                // messageTimeView. Without one, the comment area is hidden and the time shows on
                // the attachment itself.
                if (((JSONObject) messages.get(position).getMessage()).has("comment")) {
                    SpannableStringBuilder stringBuilder = ChatMessageFormatter.formatMessageComment(context,messages.get(position).getMessage(),messages.get(position).getMeta());
                    attachmentHolder.attachmentTimeView.setVisibility(View.GONE);
                    attachmentHolder.messageTimeView.setText(DateFormatter.formatTimeFromMillis(Long.parseLong(messages.get(position).getTime())));
                    attachmentHolder.commentLayout.setVisibility(View.VISIBLE);
                    attachmentHolder.messageView.setText(stringBuilder);
                    // With a comment, the thread row takes the plain bubble color; without one, it
                    // takes the file bubble color. Each comes in a sent or received shade.
                    if (isSentByMe(messages.get(position).getSender())) {
                        attachmentHolder.threadLayout.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_cliq_sent_bubble_color));
                    } else {
                        attachmentHolder.threadLayout.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_cliq_received_bubble_color));
                    }
                    attachmentHolder.messageView.setMovementMethod(LinkMovementMethod.getInstance());
                    Linkify.addLinks(attachmentHolder.messageView, Linkify.WEB_URLS);

                } else {

                    attachmentHolder.commentLayout.setVisibility(View.GONE);
                    attachmentHolder.attachmentTimeView.setVisibility(View.VISIBLE);
                    attachmentHolder.attachmentTimeView.setText(DateFormatter.formatTimeFromMillis(Long.parseLong(messages.get(position).getTime())));
                    if (isSentByMe(messages.get(position).getSender())) {
                        attachmentHolder.threadLayout.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_cliq_sent_file_bubble_color));
                    } else {
                        attachmentHolder.threadLayout.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_cliq_received_file_bubble_color));
                    }

                }
                // The three long-press targets share one rule, checked at press time: the dialog
                // gets the displayed comment text when the message has a "comment" key, and null
                // otherwise.
                attachmentHolder.commentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        String message=null;
                        if(  ((JSONObject) messages.get(position).getMessage()).has("comment")){
                            message=attachmentHolder.messageView.getText().toString();
                        }
                        showMessageDialog(position,message);
                        return true;
                    }
                });
                attachmentHolder.messageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        String message=null;
                        if(  ((JSONObject) messages.get(position).getMessage()).has("comment")){
                            message=attachmentHolder.messageView.getText().toString();
                        }
                        showMessageDialog(position,message);
                        return true;
                    }
                });
                attachmentHolder.attachmentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        String message=null;
                        if(  ((JSONObject) messages.get(position).getMessage()).has("comment")){
                            message=attachmentHolder.messageView.getText().toString();
                        }
                        showMessageDialog(position,message);
                        return true;
                    }
                });
                attachmentHolder.fileNameView.setText(messages.get(position).getAttachmentName());
                // Size and extension are joined with two spaces and a bar. For example, a size of
                // "120 KB" and an extension of "pdf" display as "120 KB  | pdf".
                attachmentHolder.attachmentSizeView.setText(messages.get(position).getAttachmentSize() + "  | " + messages.get(position).getFileExtension());
            }
            // Set in both directions here, because the edited flag comes from mType and the holder
            // may have been recycled from an edited message.
            if (messages.get(position).getMType() != null && messages.get(position).getMType().equals(ChatCallout.MSGTYPE.EDITINFO)) {
                attachmentHolder.editedView.setVisibility(View.VISIBLE);
            } else {
                attachmentHolder.editedView.setVisibility(View.GONE);
            }
            // Runs after the comment layout's visibility has been set for this message. It passes
            // the bounded layout's current width, which View.getWidth reports as zero until the
            // layout has been laid out.
            attachmentHolder.boundedLayout.applyBounds(attachmentHolder.boundedLayout.getWidth(), false, attachmentHolder.commentLayout);
        } else if (holder instanceof LoadMoreViewHolder) {
            final LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
            // Resets the row to show the button, since a recycled holder may still show the
            // spinner from an earlier fetch.
            loadMoreHolder.loadMoreButton.setVisibility(View.VISIBLE);
            loadMoreHolder.progressBarLayout.setVisibility(View.GONE);
            loadMoreHolder.loadMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Swaps the button for a rotating progress image until the listener handles
                    // the result. A failed request brings the button back, so it can be tried again.
                    loadMoreHolder.loadMoreButton.setVisibility(View.GONE);
                    loadMoreHolder.progressBarLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(context, AnimResources.searchsdk_rotation);
                    loadMoreHolder.loadingImage.startAnimation(animation);
                    CalloutUrl calloutUrl;
                    // At position 0 the row is the first one, so the totime key is set to the time
                    // of the message below it. Elsewhere the fromtime key is set to the time of
                    // the message above it. Both requests are capped at 50 lines. A view-more row
                    // at position 0 needs a message after it, or get(position + 1) throws
                    // IndexOutOfBoundsException.
                    if (position == 0) {

                        calloutUrl = new CalloutUrl.CliqBuilder().setServerUrl(viewModel.getEntityID())
                                .setTranscriptKey("&totime=").setTranscriptValue(String.valueOf(messages.get(position + 1).getTime()))
                                .setLinesLimit("50")
                                .build();

                        // Written fully qualified because the imported SearchSdk is a different
                        // class.
                        search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, new ApiCallback() {

                            @Override
                            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                                // On success the adapter neither stops the spinner nor changes the
                                // list. The listener gets the row's position, this list and the
                                // result, so any insert and notify call must happen there.
                                actionListener.onMessageAction(position, messages, calloutResultHolder);

                            }

                            @Override
                            public void onError(CalloutError error) {
                                loadMoreHolder.loadingImage.clearAnimation();
                                loadMoreHolder.progressBarLayout.setVisibility(View.GONE);
                                loadMoreHolder.loadMoreButton.setVisibility(View.VISIBLE);
                            }
                        });


                    } else {

                        calloutUrl = new CalloutUrl.CliqBuilder().setServerUrl(viewModel.getEntityID())
                                .setTranscriptKey("&fromtime=").setTranscriptValue(String.valueOf(messages.get(position - 1).getTime()))
                                .setLinesLimit("50")
                                .build();

                        search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, new ApiCallback() {

                            @Override
                            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                                actionListener.onMessageAction(position, messages, calloutResultHolder);
                            }

                            @Override
                            public void onError(CalloutError error) {
                                loadMoreHolder.loadingImage.clearAnimation();
                                loadMoreHolder.progressBarLayout.setVisibility(View.GONE);
                                loadMoreHolder.loadMoreButton.setVisibility(View.VISIBLE);
                            }
                        });
                    }


                }
            });

        } else if (holder instanceof NoPreviewViewHolder) {
            NoPreviewViewHolder noPreviewHolder = (NoPreviewViewHolder) holder;
            // Same one-time highlight as the other rows, with the stronger alpha of 80.
            if ((highlightPosition != -1) && (highlightPosition == position) && shouldAnimate) {
                final View animatedView = noPreviewHolder.bubbleParent;
                final ViewPropertyAnimator animator =
                        animatedView.animate();
                final List<RecyclerView.ViewHolder> animated =
                        new ArrayList<RecyclerView.ViewHolder>();
                animated.add(holder);
                animator.setDuration(1000).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        noPreviewHolder.bubbleParent.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(context.getResources().getColor(ThemeColors.getClickableColor()), 80));
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animatedView.setAlpha(1.f);
                        noPreviewHolder.bubbleParent.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_callout_background_color));
                        animator.setListener(null);
                        animated.remove(holder);
                        shouldAnimate = false;
                    }
                }).start();
            }
            // Header and name follow the same rules as text rows: a drawn header forces the name
            // on, and a hidden name leaves other people's avatars INVISIBLE.
            if (showDate) {
                noPreviewHolder.dateLayout.setVisibility(View.VISIBLE);
                noPreviewHolder.dateView.setText(ChatMessageFormatter.formatRelativeDate(Long.parseLong(messages.get(position).getTime())));
                showDate = false;
                showSender = true;
            } else {
                noPreviewHolder.dateLayout.setVisibility(View.GONE);
            }
            noPreviewHolder.messageTimeView.setText(DateFormatter.formatTimeFromMillis(Long.parseLong(messages.get(position).getTime())));
            //setting image and name
            if (showSender) {
                noPreviewHolder.contactNameView.setVisibility(View.VISIBLE);
                if (isSentByMe(messages.get(position).getSender())) {
                    if(messages.get(position).isCustomSender() && messages.get(position).getCustomImageURL()!=null && !messages.get(position).getCustomImageURL().isEmpty()) {
                        noPreviewHolder.contactNameView.setText(messages.get(position).getCustomSenderName());
                    }else{
                        noPreviewHolder.contactNameView.setText(context.getResources().getString(StringRes.searchsdk_cliq_info_sender_you));
                    }
                    noPreviewHolder.imageView.setVisibility(View.GONE);
                } else {
                    noPreviewHolder.imageView.setVisibility(View.VISIBLE);
                    String url;
                    if(messages.get(position).isCustomSender() && messages.get(position).getCustomImageURL()!=null && !messages.get(position).getCustomImageURL().isEmpty()) {
                        noPreviewHolder.contactNameView.setText(messages.get(position).getCustomSenderName());
                        url=messages.get(position).getCustomImageURL();
                    }else{
                        noPreviewHolder.contactNameView.setText(messages.get(position).getSenderName());
                        url= UrlHelper.getThumbnailUrl(messages.get(position).getSender());
                    }
                    ImageLoader.load(url,noPreviewHolder.imageView,context);
                }
                showSender = false;
            } else {
                if (isSentByMe(messages.get(position).getSender())) {
                    noPreviewHolder.imageView.setVisibility(View.GONE);
                } else {
                    noPreviewHolder.imageView.setVisibility(View.INVISIBLE);
                }
                noPreviewHolder.contactNameView.setVisibility(View.GONE);
            }
            // Tap-to-open goes to the whole chat: "pushchid" carries the view model's entity id
            // rather than a thread id. "msgtime" carries this row's own time, but only when the
            // view model's message time is positive. The install, update and download outcomes
            // match those of the thread row.
            noPreviewHolder.tapToOpenView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(AppInfoManager.getInstance(context).isAppInstalled(viewModel.getServiceName()))
                    {
                        if (AppInfoManager.getInstance(context).isAppInstalledAndCompatible(viewModel.getServiceName())) {
                            SearchActions.sendChatAction(viewModel.getServiceName(), ActionContext.SearchResult);
                            Intent openCliqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zohocliq://"));
                            Bundle bundle = new Bundle();
                            bundle.putString("pushchid", viewModel.getEntityID());
                            if (viewModel.getMessageTimeinMillSec() > 0) {
                                bundle.putLong("msgtime", Long.parseLong(messages.get(position).getTime()));
                            }
                            openCliqIntent.putExtras(bundle);
                            openCliqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openCliqIntent);
                            return;
                        } else {
                            if (view != null) {
                                String message = SearchUtils.getUpdateMessage(viewModel.getServiceName());
                                String action = context.getString(StringRes.searchsdk_update_now_action);
                                AppActionListener callback = new AppActionListener(context, viewModel.getServiceName());
                                SnackbarUtils.showActionMessage(view, message, action, callback);
                                return;
                            }
                        }
                    }else
                    {
                        if (view != null) {
                            String message = SearchUtils.getAppNotInstalledMessage(viewModel.getServiceName());
                            String action = context.getString(StringRes.searchsdk_quick_actions_download_app);
                            AppActionListener callback = new AppActionListener(context, viewModel.getServiceName());
                            SnackbarUtils.showActionMessage(view, message, action, callback);
                            return;
                        }

                    }
                    // reached only when there is no view to show the message on
                    IntentUtils.openPlayStore(context, viewModel.getServiceName());

                }
            });

        }
    }
    /**
     * Maps each view type to a layout and holder. Any code not matched explicitly falls into the
     * last branch. There only typeReceived gets the received layout, and every other code,
     * typeSent included, gets the sent layout. Both text layouts share MessageViewHolder, as do
     * the left and right forms of attachment and no-preview rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == typeInfo) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_info_message, parent, false);
            return new InfoViewHolder(itemView);
        } else if (viewType == typeViewMore) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_cliq_viewmore, parent, false);
            return new LoadMoreViewHolder(itemView);

        } else if (viewType == typeAttachmentRight) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_cliq_attachment_right, parent, false);
            return new AttachmentViewHolder(itemView);
        } else if (viewType == typeAttachmentLeft) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_cliq_attachment_left, parent, false);
            return new AttachmentViewHolder(itemView);
        } else if (viewType == typeNoPreviewRight) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_cliq_nopreview_right, parent, false);
            return new NoPreviewViewHolder(itemView);
        } else if (viewType == typeNoPreviewLeft) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_cliq_nopreview_left, parent, false);
            return new NoPreviewViewHolder(itemView);
        }
        else {

            if (viewType == typeReceived) {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_received_message_adapter, parent, false);
            } else {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_sent_message_adapter, parent, false);
            }
            return new MessageViewHolder(itemView);
        }
    }



    public enum MSGTYPE {
        MESSAGE,
        ATTIMAGE,
        ATTVIDEO,
        ATTAUDIO,
        ATTOTHER,
        USERINFO,
        ATTCONTACT,
        EVENTS,
        LOCATION,
        VISIBLEONLYTOU,
        BOTTOMMESSAGE,
        DELETED,
        EDITINFO

    }

    /**
     * Receives load-more results. position is the view-more row's index and messages is the
     * adapter's own list, so any change made to that list changes what the adapter shows once a
     * notify call is made.
     */
    public interface MessageActionListener {
        void onMessageAction(int position, List<CliqMessageData> messages, CalloutResultHolder calloutResultHolder);
    }

}
