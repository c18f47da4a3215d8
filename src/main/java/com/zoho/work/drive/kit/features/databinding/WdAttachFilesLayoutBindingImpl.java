/*
 * Builds the attach-files screen's data binding by mapping its 54 identified views plus the root
 * into one array and handing each view to the superclass. The constructor runs mapBindings with
 * the static id table, casts every slot to its widget type, tags the root and then calls
 * invalidateAll to schedule a first bind. The click listener and FilesViewModel variables are only
 * stored; executeBindings writes nothing to any view and only clears the dirty flags. mDirtyFlags
 * starts with every bit set, is narrowed to 0x4 by the constructor's invalidateAll, and is read
 * and written under synchronized(this) by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.file.FilesViewModel;

/**
 * Concrete binding for the attach-files layout; the abstract superclass declares the view fields
 * filled by the private constructor.
 */
public class WdAttachFilesLayoutBindingImpl extends WdAttachFilesLayoutBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array that mapBindings fills; the root
     * takes slot 0, so ids use slots 1 to 54.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class load and shared by every instance; each slot number must stay
        // unique and below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // For example, activity_file_list_toolbar goes to slot 1, and the constructor casts
        // bindings[1] to Toolbar for the first view argument.
        sViewsWithIds.put(R.id.activity_file_list_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_header_txt, 2);
        sViewsWithIds.put(R.id.toolbar_done_button, 3);
        sViewsWithIds.put(R.id.permission_layout, 4);
        sViewsWithIds.put(R.id.download_permission_not_availble_txt, 5);
        sViewsWithIds.put(R.id.folders_download_txt, 6);
        sViewsWithIds.put(R.id.zoho_format_txt, 7);
        sViewsWithIds.put(R.id.attachments_exceed_txt, 8);
        sViewsWithIds.put(R.id.share_permissions_not_available_txt, 9);
        sViewsWithIds.put(R.id.share_permissions_not_available_some_items_txt, 10);
        sViewsWithIds.put(R.id.no_internet_alert_info_text, 11);
        sViewsWithIds.put(R.id.attach_as_copy_layout, 12);
        sViewsWithIds.put(R.id.attach_as_copy_icon, 13);
        sViewsWithIds.put(R.id.attach_as_copy_content_layout, 14);
        sViewsWithIds.put(R.id.attach_as_copy_title, 15);
        sViewsWithIds.put(R.id.attach_as_copy_content, 16);
        sViewsWithIds.put(R.id.attach_as_copy_check_box, 17);
        sViewsWithIds.put(R.id.attach_download_restricted_txt, 18);
        sViewsWithIds.put(R.id.attach_as_link_layout, 19);
        sViewsWithIds.put(R.id.attach_as_link_icon, 20);
        sViewsWithIds.put(R.id.attach_as_link_title, 21);
        sViewsWithIds.put(R.id.attach_as_link_content, 22);
        sViewsWithIds.put(R.id.attach_as_link_check_box, 23);
        sViewsWithIds.put(R.id.link_settings_layout, 24);
        sViewsWithIds.put(R.id.link_setting_text, 25);
        sViewsWithIds.put(R.id.link_setting_colon_text, 26);
        sViewsWithIds.put(R.id.link_setting_who_can_access_text, 27);
        sViewsWithIds.put(R.id.only_recipients_of_email_layout, 28);
        sViewsWithIds.put(R.id.only_recipients_of_email_check_box, 29);
        sViewsWithIds.put(R.id.only_recipients_of_email_title, 30);
        sViewsWithIds.put(R.id.only_recipients_of_email_content, 31);
        sViewsWithIds.put(R.id.member_with_acces_permission_layout, 32);
        sViewsWithIds.put(R.id.member_with_acces_permission_check_box, 33);
        sViewsWithIds.put(R.id.member_with_acces_permission_title, 34);
        sViewsWithIds.put(R.id.member_of_team_layout, 35);
        sViewsWithIds.put(R.id.member_of_team_check_box, 36);
        sViewsWithIds.put(R.id.member_of_team_title, 37);
        sViewsWithIds.put(R.id.wd_team_access_level_text, 38);
        sViewsWithIds.put(R.id.wd_team_access_level, 39);
        sViewsWithIds.put(R.id.without_share_permissions_as_links_checkbox, 40);
        sViewsWithIds.put(R.id.without_share_permissions_as_links_txt, 41);
        sViewsWithIds.put(R.id.member_of_org_layout, 42);
        sViewsWithIds.put(R.id.member_of_org_check_box, 43);
        sViewsWithIds.put(R.id.member_of_org_title, 44);
        sViewsWithIds.put(R.id.wd_org_access_level_text, 45);
        sViewsWithIds.put(R.id.wd_org_access_level, 46);
        sViewsWithIds.put(R.id.any_one_with_link_layout, 47);
        sViewsWithIds.put(R.id.any_one_with_link_check_box, 48);
        sViewsWithIds.put(R.id.any_one_with_link_title, 49);
        sViewsWithIds.put(R.id.bottom_layout, 50);
        sViewsWithIds.put(R.id.selected_image, 51);
        sViewsWithIds.put(R.id.selected_images, 52);
        sViewsWithIds.put(R.id.selected_count, 53);
        sViewsWithIds.put(R.id.selection_count_txt, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WdAttachFilesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the root slot plus the 54 id slots; adding a view to the table means raising this
        // count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private WdAttachFilesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The casts follow
        // the superclass parameter order rather than slot order, and a slot whose view has a
        // different type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.CheckBox) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.CheckBox) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.CheckBox) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (android.widget.CheckBox) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (android.widget.CheckBox) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.CheckBox) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (android.widget.CheckBox) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Slot 0 is the layout's root ConstraintLayout, which has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view while locating bindable views.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with one nonzero bit, so hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings through the base class instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares, so callers can tell when an
     * id does not belong to it. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable FilesViewModel ViewModel) {
        // Stored the same way as the listener; getters in the superclass can return it, but no
        // view reads from it during binding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind, which
        // matches the zero tracked fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all flags under the same lock as invalidateAll, after which hasPendingBindings
        // returns false; no view is changed in this step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
