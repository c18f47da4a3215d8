/*
 * Offers file actions for one file in a bottom sheet: toggle favourite and, where permitted,
 * rename, label and share. onCreateDialog reads the file details from an activity-scoped view
 * model. The result view model is checked first and has no permission flags, so that path fetches
 * a callout to learn them; the callout view model path already holds the flags and builds the list
 * at once. Both paths end in addActions and then showActions. Rename and favourite post an action
 * request and write the new value back into whichever view model is present.
 */
package app.crm.owner;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.search.android.client.model.callout.MeldaLorCallout;
import com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment;
import com.zoho.searchsdk.util.DownloadUtils;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;
import com.zoho.work.drive.kit.features.FeaturesModule;

import app.actions.Action;
import app.actions.ActionFactory;
import app.calendar.ZOSDialogBuilder;
import app.calendar.BottomSheetDialogBase;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.holder.ActionRequest;
import app.holder.ValueHolder;
import app.listeners.ActionListener;
import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.resources2.IdRes;
import search.sdk.SearchSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet of file actions (favourite, rename, label, share) for one MeldaLor file, opened
 * from either a callout or a search result.
 */
public class MeldaLorActionDialog extends BottomSheetDialogBase {
  /**
   * Filled by addActions; the insertion order is the display order in ActionAdapter2.
   */
  private final List<Action> actions =new ArrayList<>();
  private RecyclerView recyclerView;
  private ShimmerFrameLayout shimmerView;
  private ActionAdapter2 actionAdapter;
  private MeldaLorCallout callout;
  private ArrayList<String> selectedLabelIds = new ArrayList<>();
  private String fileName, fileId, creatorZuid, fileType,entityId,portalId;
  private TextView titleView;
  /**
   * isFileTypeCallout selects the path in onCreateDialog and is true only when the callout view
   * model supplied the data.
   */
  private Boolean canShare =false,canLabel=false,canRename=false,isFileTypeCallout=false,isFavorite=false;
  private MeldaLorCalloutViewModel fileViewModel;
  private MeldaLorResultViewModel resultViewModel;
  private Context context;
  private BottomSheetDialog dialog;
  private LayoutInflater inflater ;


  private ApiCallback createCalloutCallback() {
    return new ApiCallback() {

      @Override public void onSuccess(CalloutResultHolder calloutResult) {
        // The cast expects the callout API to return a MeldaLorCallout for the MeldaLor URL built
        // in fetchCallout. The callout's label list replaces any earlier selection.
        callout = (MeldaLorCallout) calloutResult.getResult();
        fileName = callout.getMeldaLorFileInfo().getName();
        selectedLabelIds = callout.getSelectedLabelList();
        isFavorite = callout.getMeldaLorFileInfo().isFav();
        if(callout.getMeldaLorFileInfo().isFav()) isFavorite = callout.getMeldaLorFileInfo().isFav();
        // Each permission flag is assigned only when the callout reports true. A false value
        // leaves the field at its initial false, and that action is left out.
        if(callout.isCanRename()) canRename=callout.isCanRename();
        if(callout.isCanLabel()) canLabel=callout.isCanLabel();
        if(callout.getCanShare()) canShare=callout.getCanShare();
        addActions();
      }

      // A failed fetch leaves the sheet with nothing to list, so it is closed after the toast.
      @Override public void onError(CalloutError calloutError) {
        Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
        dialog.dismiss();
      }
    };
  }

  /**
   * The favourite entry always comes first and offers the opposite of the current state; the other
   * actions follow in rename, label, share order. For example, isFavorite true, canRename false,
   * canLabel true and canShare true gives remove-favourite, label, share. Entries are appended
   * without resetting the list.
   */
  public void addActions() {
    actions.add(isFavorite ? ActionFactory.removeFavorite() : ActionFactory.markFavorite());
    if(canRename)
    actions.add(ActionFactory.rename());
    if(canLabel)
    actions.add(ActionFactory.label());
    if(canShare)
    actions.add(ActionFactory.share());
    showActions();
  }

  public void fetchCallout(String entityId) {
    // When offline, the sheet closes at once because the permissions cannot be fetched. When
    // online, file properties are requested along with the callout.
    if(SearchServiceUtils.isNetworkConnected(context)) {
      CalloutUrl calloutUrl =
        new CalloutUrl.MeldaLorBuilder().setMeldaLorId(entityId).setFilePropertiesNeeded(true).build();
      SearchSdk.getSearchApi().fetchCallout(calloutUrl, createCalloutCallback());
    } else {
      Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
      dismiss();
    }
  }

  public void bindViews(View view){
    recyclerView = view.findViewById(ViewIds.attendees_recycler_view);
    titleView = view.findViewById(ViewIds.dialog_title);
    shimmerView = view.findViewById(ViewIds.shimmer_view_container);
    recyclerView.setVisibility(View.GONE);
    shimmerView .setVisibility(View.VISIBLE);
  }
  public void showLabelDialog() {
    Bundle args = new Bundle();
    // LabelsDialog receives the selection, entity id and portal id under these exact keys.
    // portalId must be non-null for toString.
    args.putStringArrayList("selected_list", selectedLabelIds);
    args.putString("entity_Id", entityId);
    args.putString("portal_Id",portalId.toString());
    LabelsDialog mailLabelFragment = new LabelsDialog();
    if (getContext() != null && isAdded()) {
      // The context is cast to AppCompatActivity, so this sheet must be hosted by one.
      FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
      mailLabelFragment.setArguments(args);
      mailLabelFragment.show(fragmentManager, "test");
    }
  }
  /**
   * The parameter is the requested new state and shadows the field, which stays unchanged. Only a
   * status of "SUCCESS" updates the callout view model and shows a toast; any other status does
   * nothing. A parse failure, a request error or being offline shows a toast and closes the sheet.
   */
  public void setFavorite(boolean isFavorite) {
    if (SearchServiceUtils.isNetworkConnected(context)) {
      String request = new ActionRequest.Builder().setPortalId(portalId).setEntityId(entityId).setFavorite(isFavorite).setAction("changeStatus").build().toUrl();
      OAuthPoster.post(request, null, new StringCallback() {
        @Override public void onSuccess(String responseJson) {
          try {
            JSONObject obj = new JSONObject(responseJson);
            ValueHolder valueHolder = new ValueHolder();
            valueHolder.setValue(obj.optString("status"));

            if (valueHolder.getValue().equals("SUCCESS")) {
              if(fileViewModel!=null){
                fileViewModel.setFav(isFavorite);
              }
              Toast.makeText(context,isFavorite?StringRes.searchsdk_action_marked_as_favorite:StringRes.searchsdk_action_removed_from_favorite,Toast.LENGTH_LONG).show();
            }
          } catch (JSONException e) {
            Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
            dialog.dismiss();
          }
        }

        @Override public void onError(AuthError error) {
          Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
          dialog.dismiss();
        }
      });
    } else {
      Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
      dialog.dismiss();
    }
  }

  public void showRenameDialog() {
    if (getContext() != null && isAdded()) {
      ZOSDialogBuilder dialogBuilder = new ZOSDialogBuilder(getContext());
      getLayoutInflater();
      View dialogView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_saved_search_dialog, null);
      dialogBuilder.setView(dialogView);
      EditText nameInput = dialogView.findViewById(ViewIds.saved_search_name);
      TextInputLayout textInputLayout = dialogView.findViewById(ViewIds.textInputlayout);
      textInputLayout.setBoxStrokeColor(getResources().getColor(ThemeColors.getClickableColor()));
      dialogBuilder.setTitle(getContext().getString(StringRes.searchsdk_action_enter_new_name));
      // The extension is split off so the user edits only the base name. For example, for
      // "notes.v2.pdf" with extension "pdf", the field shows "notes.v2" and saving adds ".pdf"
      // back.
      String extension = DownloadUtils.getFileExtension(fileName);
      String fileNameWithOutExt = fileName;
      boolean hideExtension = false;
      // Documents, sheets, slides and folders are renamed without an extension
      if (fileType.equals("writer") ||
          fileType.equals("zwriter") ||
          fileType.equals("zw") ||
          fileType.equals("zohosheet") ||
          fileType.equals("zsheet") ||
          fileType.equals("zohoshow") ||
          fileType.equals("zslides") ||
          fileType.equals("folder")) {
        // For these types the full name is edited and saved exactly as typed, with no extension
        // appended, even when an extension was found.
        hideExtension = true;
      } else if (!extension.isEmpty()) {
        // If the name ends with the extension, exactly the trailing dot and extension are cut off.
        // Otherwise replace removes every occurrence of dot plus extension.
        fileNameWithOutExt = fileName.endsWith("." + extension) ? fileName.substring(0, fileName.length() - extension.length() - 1) : fileName.replace("." + extension, "");
      }
      nameInput.requestFocus();
      nameInput.setText(fileNameWithOutExt);
      nameInput.setSelection(fileNameWithOutExt.length());
      boolean finalHideExtension = hideExtension;
      dialogBuilder.setPositiveButton(getContext().getString(StringRes.searchsdk_saved_search_save_button),
          new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int i) {
              // This local shadows the fileName field, so the field keeps the old name after a
              // rename.
              StringBuilder fileName = new StringBuilder();
              fileName.append(nameInput.getText().toString());
              if (!extension.isEmpty() && !finalHideExtension) {
                fileName.append("." + extension);
              }
              if (SearchServiceUtils.isNetworkConnected(context)) {
                String request =
                    new ActionRequest.Builder().setPortalId(portalId).setEntityId(entityId).setName(fileName.toString()).setAction("rename").build().toUrl();
                OAuthPoster.post(request, null, new StringCallback() {
                  @Override public void onSuccess(String response) {
                    Toast.makeText(context,StringRes.searchsdk_action_renamed_successfully,Toast.LENGTH_LONG).show();
                    // The callout view model is preferred; the result view model is updated only
                    // when there is no callout model.
                    if (fileViewModel != null) {
                      fileViewModel.updateNameLiveData(fileName.toString());
                    } else if (resultViewModel != null) {
                      resultViewModel.updateFName(fileName.toString());
                    }
                  }

                  @Override public void onError(AuthError error) {
                    Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                  }
                });
              } else {
                Toast.makeText(context,StringRes.searchsdk_error_sorry_something_went_wrong,Toast.LENGTH_LONG).show();
                dialog.dismiss();
              }
            }
          });
      dialogBuilder.setNegativeButton(getContext().getString(StringRes.searchsdk_saved_search_cancel_button),
          new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {}
          });
      Dialog renameDialog = dialogBuilder.create();
      // Requests the keyboard as the rename dialog opens, because the name field already has
      // focus.
      renameDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      renameDialog.show();
    }
  }
  public void showActions() {
    if (getContext()!=null && isAdded()) {
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
      ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      actionAdapter =  new ActionAdapter2(getContext(),
          actions,
          new ActionListener() {
            // Titles are matched against the same string resources that ActionAdapter2 resolved,
            // so both sides must use identical resources. Mark-as-favourite passes true and remove
            // passes false. The sheet is dismissed after any tap, including titles that match
            // nothing.
            @Override public void onActionSelected(String title) {
              if (getContext() != null) {
                if (title.equals(getContext().getString(StringRes.searchsdk_action_label))) {
                  showLabelDialog();
                } else if (title.equals(getContext().getString(StringRes.searchsdk_action_rename))) {
                  showRenameDialog();
                } else if (title.equals(getContext().getString(StringRes.searchsdk_result_share))) {
                  startActivity(FeaturesModule.INSTANCE.openShare(entityId, creatorZuid, fileId));
                } else if (title.equals(getContext().getString(StringRes.searchsdk_action_mark_as_favorite)) ||
                    title.equals(getContext().getString(StringRes.searchsdk_action_remove_favorite))) {
                  setFavorite(title.equals(getContext().getString(StringRes.searchsdk_action_mark_as_favorite)));
                }
              }
              if(dialog!=null){
                dialog.dismiss();
              }
            }
          });
    }
    recyclerView.setVisibility(View.VISIBLE);
    shimmerView.setVisibility(View.GONE);
    recyclerView.setAdapter(actionAdapter);
    // When the bottom-sheet view is found, it is set to half-expanded. The dialog is shown from
    // here on both paths that build the list.
    FrameLayout bottomSheet =dialog.findViewById(ViewIds.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }
    dialog.show();
  }

  @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);}

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    if (getContext() != null && isAdded()) {
      dialog = new BottomSheetDialog(getContext());
      inflater = LayoutInflater.from(getContext());
    }
    @SuppressLint("InflateParams") View contentView =
        inflater.inflate(LayoutRes.searchsdk_bottom_action_dialog_meldalor, null);
    bindViews(contentView);
    // Scoped to the hosting activity, so data stored there before this sheet opened is visible
    // here; the toast context also comes from this model.
    MeldaLorCallOutFragment.MeldalorActionViewModel mailActionViewModel =
        new ViewModelProvider(getActivity())
            .get(MeldaLorCallOutFragment.MeldalorActionViewModel.class);

    context = mailActionViewModel.getContext();
    fileViewModel = mailActionViewModel.getCalloutViewModel();
    resultViewModel = mailActionViewModel.getResultViewModel();

    // The result path is checked first. It supplies no permissions, favourite state or selected
    // labels, so those come from the callout fetched later.
    if (resultViewModel != null){
          creatorZuid = resultViewModel.getCreatorZUID();
          fileId = resultViewModel.getFileID();
          fileName = resultViewModel.getTitle();
          entityId = resultViewModel.getEntityID();
          portalId = resultViewModel.getPortalID();
          isFileTypeCallout = false;
          fileType = resultViewModel.getFileType();
    }else if(fileViewModel != null) {
      creatorZuid = fileViewModel.getCreatorZUID();
      fileId = fileViewModel.getFileID();
      selectedLabelIds = fileViewModel.getSelectedLabelList();
      fileName = fileViewModel.getTitle();
      entityId = fileViewModel.getEntityID();
      portalId = fileViewModel.getAccountID();
      canShare = fileViewModel.getCanShare();
      canLabel = fileViewModel.getCanLabel();
      canRename = fileViewModel.getCanRename();
      isFavorite = fileViewModel.getFileInfo().isFav();
      isFileTypeCallout = true;
      fileType = fileViewModel.getFileType();
    }
    dialog.setContentView(contentView);
    titleView.setText(StringRes.searchsdk_service_actions);
    dialog.setOnShowListener(dialogInterface -> {
      FrameLayout bottomSheet = dialog.findViewById(IdRes.design_bottom_sheet);
      if (bottomSheet != null) {
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
      }
    });

        // Only the callout path has permissions and favourite state at this point. Otherwise they
        // are fetched first, and addActions runs from the fetch callback.
        if (isFileTypeCallout) {
          addActions();
        } else {
          fetchCallout(entityId);
        }

    return dialog;
  }
}
