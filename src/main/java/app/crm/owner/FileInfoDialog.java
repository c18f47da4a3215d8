/*
 * Shows a bottom sheet of properties for one file, identified by fragment arguments.
 * onCreateDialog reads the arguments, fills the header and shows a shimmer, then loadCallout
 * requests the file's properties asynchronously. The success callback stores the result in callout
 * and calls populateDetails. populateDetails builds an ordered map from label string resource to
 * text and hands each entry to addDetailRow. addDetailRow inflates one row per non-blank value and
 * swaps the shimmer for the detail list. When there is no network connection, the sheet is
 * dismissed without a request.
 */
package app.crm.owner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.BottomSheetDialogBase;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.resources.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.MeldaLorCallout;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.viewmodel.search.FileTypeResultViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import search.sdk.SearchSdk;

/**
 * Bottom sheet that shows details of one MeldaLor file, fetched through a callout. A shimmer
 * placeholder stays visible until the first detail row is handled.
 */
public class FileInfoDialog extends BottomSheetDialogBase {

    private TextView titleView;
    private ImageView fileImage;

    private LinearLayout detailLayout;
    /**
     * Maps a row's label string resource id to the row's text. Insertion order is display order,
     * and a later put on the same key replaces the text in place rather than adding a row.
     */
    private LinkedHashMap<Integer, String> details;
    private BottomSheetDialog dialog;
    private LayoutInflater inflater;
    private String entityId;
    private String fileType;
    private String fileTypeIcon;
    private String title;

    /**
     * Set by the callout success callback just before populateDetails runs, so populateDetails can
     * read it only after a result has arrived.
     */
    private MeldaLorCallout callout;

    private ShimmerFrameLayout shimmerView;

    /**
     * The dialog, map and inflater are created only while the fragment is attached. Arguments use
     * the keys entity_Id, file_type, file_type_icon and title, and fileType must hold at least one
     * character for populateDetails. The request is started last, after every view it will touch
     * has been found.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (getContext() != null && isAdded()) {
            dialog = new BottomSheetDialog(
                    getContext());
            details = new LinkedHashMap<>();
            inflater = LayoutInflater.from(getContext());
        }
        View view = inflater.inflate(LayoutRes.searchsdk_file_info_meldalor, null);
        if (getArguments()!=null) {
            entityId = getArguments().getString("entity_Id");
            fileType = getArguments().getString("file_type");
            fileTypeIcon = getArguments().getString("file_type_icon");
            title = getArguments().getString("title");
        }

        titleView = view.findViewById(ViewIds.dialog_title);
        titleView.setText(this.title);

        fileImage = view.findViewById(ViewIds.file_image);
        fileImage.setImageResource(FileTypeResultViewModel.getImageDrawable(fileTypeIcon));

        detailLayout = view.findViewById(ViewIds.detail_layout);

        shimmerView = view.findViewById(ViewIds.shimmer_view_container);
        shimmerView.setVisibility(View.VISIBLE);


        dialog.setContentView(view);
        // Once shown, the sheet opens fully expanded. Skipping the collapsed state means a
        // downward drag hides it instead of stopping at peek height.
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
        });

        loadCallout(entityId);
        return dialog;
    }

    private void loadCallout(String entityId){
        // Without a network connection no request is made and the sheet is dismissed at once.
        if(SearchServiceUtils.isNetworkConnected(getContext())){

            CalloutUrl url = new CalloutUrl.MeldaLorBuilder()
                    .setMeldaLorId(entityId)
                    .setFilePropertiesNeeded(true)
                    .build();

            SearchSdk.getSearchApi().fetchCallout(url,createCalloutListener());
        } else {
            dismiss();
        }

    }

    /**
     * Runs on each successful callout. Clearing the rows first and re-putting the same keys keeps
     * a repeated call from duplicating rows. If the fragment is detached the map is not refilled,
     * but rows are still added from whatever it already holds.
     */
    private void populateDetails(){

        detailLayout.removeAllViews();

        if(this.getContext()!=null && this.isAdded()){
            details.put(StringRes.searchsdk_meldalor_fileinfo_name,title);

            // Capitalizes only the first character, so "pdf" becomes "Pdf" and the rest is kept as
            // is.
            String firstletter = fileType.substring(0, 1).toUpperCase();
            String remainingletter = fileType.substring(1);
            String result = firstletter + remainingletter;

            details.put(StringRes.searchsdk_meldalor_fileinfo_type,result);
            // The creator and modifier rows read as the name, the localized word for on, then the
            // full date and time formatted from epoch milliseconds.
            details.put(StringRes.searchsdk_meldalor_fileinfo_created_by, callout.getMeldaLorFileInfo().getAuthor()+" "+getContext().getString(StringRes.searchsdk_meldalor_fileinfo_on)+" "+ DateFormatter.formatFullDateTimeFromMillis(callout.getMeldaLorFileInfo().getCreatedTime()));
            details.put(StringRes.searchsdk_meldalor_fileinfo_modified_by, callout.getMeldaLorFileInfo().getModifiedby()+" "+getContext().getString(StringRes.searchsdk_meldalor_fileinfo_on)+" "+ DateFormatter.formatFullDateTimeFromMillis(callout.getMeldaLorFileInfo().getModifiedTime()));

            // No size row is added when the type matches any of the seven listed names.
            if(!fileType.equals("writer")&&!fileType.equals("zw")&&!fileType.equals("zwriter")&&!fileType.equals("zohosheet")&&!fileType.equals("zsheet")&&!fileType.equals("zohoshow")&&!fileType.equals("zslides")){
                details.put(StringRes.searchsdk_meldalor_fileinfo_size, callout.getMeldaLorFileInfo().getSize());
            }

            // The contains row appears only when the file count is not the string "0". With counts
            // 3 and 2 it reads as the files label, 3, a comma, the folder label, then 2.
            if(!callout.getMeldaLorFileInfo().getFileCount().equals("0")){
                String contains = getContext().getString(StringRes.searchsdk_meldalor_fileinfo_files)+" "+callout.getMeldaLorFileInfo().getFileCount().toString()+", "+getContext().getString(StringRes.searchsdk_meldalor_fileinfo_folder)+" ";
                contains = contains + callout.getMeldaLorFileInfo().getFolderCount().toString();
                details.put(StringRes.searchsdk_meldalor_fileinfo_contains, contains);
            }
            details.put(StringRes.searchsdk_meldalor_fileinfo_permalink, callout.getMeldaLorFileInfo().getPermalink());

        }

        // Rows are added in the map's insertion order, so name comes first and permalink last.
        for (Map.Entry<Integer, String> entry : details.entrySet()) {
            addDetailRow(entry.getKey(), entry.getValue());
        }

    }

    /**
     * The shimmer is hidden on the first call whether or not a row is added. Values that are empty
     * after trimming, or that are the literal text "null", produce no row. Nothing is added when
     * the fragment has no activity. value must be non-null, since trim is called on it.
     */
    private void addDetailRow(int key, String value) {
        value = value.trim();

        shimmerView.setVisibility(View.GONE);
        detailLayout.setVisibility(View.VISIBLE);

        if(!value.isEmpty() && !value.equals("null") && getActivity()!=null){
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(LayoutRes.searchsdk_people_callout_details_view, null);

            TextView labelText = rowView.findViewById(ViewIds.title_key);
            TextView valueText = rowView.findViewById(ViewIds.value);

            labelText.setText(key);
            valueText.setText(value);
            labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            // Only the permalink row's text is made clickable. Plain int comparison works because
            // keys are resource ids.
            if (key == StringRes.searchsdk_meldalor_fileinfo_permalink)
                Linkify.addLinks(valueText,Linkify.ALL);
            detailLayout.addView(rowView);

        }

        detailLayout.setVisibility(View.VISIBLE);

    }

    private ApiCallback createCalloutListener(){
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder results){
                // Assumes a MeldaLor callout URL always yields a MeldaLorCallout. Any other
                // result type throws ClassCastException.
                callout = (MeldaLorCallout) results.getResult();
                populateDetails();
            }

            @Override
            public void onError(CalloutError error){
            }
        };
    }
}
