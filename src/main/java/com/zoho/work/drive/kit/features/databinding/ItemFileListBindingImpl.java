/*
 * Keeps the views of one file-list row in step with a FileInfo and a click listener. The
 * constructors locate the row's views through mapBindings. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits and
 * updates only the views that the set bits cover. Bit 0x1 stands for the file, 0x2 for the
 * listener and 0x4 for a full refresh, and every later read and write of mDirtyFlags holds this
 * object's lock.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;

public class ItemFileListBindingImpl extends ItemFileListBinding  {

    /**
     * This row includes no other layout, so this stays null and mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding tag to slots 10 to 19 of the array that
     * mapBindings fills; the lower slots are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_file_list_rv, 10);
        sViewsWithIds.put(R.id.item_files_list_content_container, 11);
        sViewsWithIds.put(R.id.item_file_list_view_child_sync, 12);
        sViewsWithIds.put(R.id.item_files_list_footer_layout, 13);
        sViewsWithIds.put(R.id.item_files_list_footer_share_icon, 14);
        sViewsWithIds.put(R.id.item_files_list_footer_group_icon, 15);
        sViewsWithIds.put(R.id.item_files_list_avatar_container, 16);
        sViewsWithIds.put(R.id.item_files_list_avatar_icon, 17);
        sViewsWithIds.put(R.id.item_files_list_multi_select_icon, 18);
        sViewsWithIds.put(R.id.item_files_list_divider, 19);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports work at once; the constructor's
     * invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFileListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 20 slots, one for each index from 0 to 19 used in the casts below,
        // and hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding watches no observable fields,
        // then casts each slot to the type of the view it holds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views, which leaves each
        // view's tag free for other use.
        this.itemFileListCardView.setTag(null);
        this.itemFileListDocumentName.setTag(null);
        this.itemFileListParentLayout.setTag(null);
        this.itemFileListViewChildMoreIv.setTag(null);
        this.itemFilesListFileIcon.setTag(null);
        this.itemFilesListFooterFavouriteIcon.setTag(null);
        this.itemFilesListFooterTv.setTag(null);
        this.itemFilesListMultiSelectLayout.setTag(null);
        this.itemFilesListTimeTv.setTag(null);
        this.itemFilesListViewChildUploadProgress.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view returns this same object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so older bits would
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // the next pass share one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this layout declares; any other id leaves the
        // binding unchanged and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.file == variableId) {
            setFile((com.zoho.meldalor.webservice.data.model.FileInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(com.zoho.meldalor.webservice.data.model.FileInfo File) {
        // Sets bit 0x1 so that only the file-derived views are refreshed, then tells this
        // binding's property-change listeners that file changed.
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Follows the same pattern as setFile with bit 0x2, which executeBindings tests with mask
        // 0x6 to reattach the listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever registered, so there is no case to
        // handle and the method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every view in this pass sees the same file
        // and listener.
        com.zoho.meldalor.webservice.data.model.FileInfo file = mFile;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String fileAttributesNullableName = null;
        int filesListFooterFavouriteIconAndroidVisibilityGone = 0;
        java.lang.Boolean fileAttributesNullableFavorite = null;
        com.zoho.meldalor.webservice.data.attributes.FileAttributes fileFileAttributes = null;
        boolean fileAttributesFavoriteSafeUnboxFileAttributesNullableFavorite = false;

        // Mask 0x5 means bit 0x1 (file) or 0x4 (full refresh). For example, after only
        // setClickListener the flags are 0x2, 0x2 & 0x5 is 0, and all the file-derived work here
        // and below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null file leaves fileFileAttributes null, which in turn leaves both the name
                // and the favorite flag null.
                if (file != null) {
                    // read file.fileAttributes
                    fileFileAttributes = file.getFileAttributes();
                }


                // When the attributes exist, the name and favorite flag are read from them.
                // safeUnbox just below turns a null favorite into false, so the favourite icon
                // ends up GONE; a favorite of TRUE gives VISIBLE.
                if (fileFileAttributes != null) {
                    // read file.fileAttributes.name
                    fileAttributesNullableName = fileFileAttributes.getName();
                    // read file.fileAttributes.favorite
                    fileAttributesNullableFavorite = fileFileAttributes.getFavorite();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(file.fileAttributes.favorite)
                fileAttributesFavoriteSafeUnboxFileAttributesNullableFavorite = androidx.databinding.ViewDataBinding.safeUnbox(fileAttributesNullableFavorite);
            if((dirtyFlags & 0x5L) != 0) {
                if(fileAttributesFavoriteSafeUnboxFileAttributesNullableFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(file.fileAttributes.favorite) ? android.view.View.VISIBLE : android.view.View.GONE
                filesListFooterFavouriteIconAndroidVisibilityGone = (fileAttributesFavoriteSafeUnboxFileAttributesNullableFavorite) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 means bit 0x2 (listener) or 0x4 (full refresh). The same listener, possibly
        // null, goes on all three views, so the listener must branch on the view it receives to
        // tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemFileListCardView.setOnClickListener(clickListener);
            this.itemFileListViewChildMoreIv.setOnClickListener(clickListener);
            this.itemFilesListMultiSelectLayout.setOnClickListener(clickListener);
        }
        // Each adapter call receives the whole file as read above, which is null when no file has
        // been set; in that case the document name is given a null name.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setSelected(this.itemFileListCardView, file);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFileListDocumentName, fileAttributesNullableName);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setCheckBoxSelected(this.itemFileListViewChildMoreIv, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.bindImageFromUrl(this.itemFilesListFileIcon, file);
            this.itemFilesListFooterFavouriteIcon.setVisibility(filesListFooterFavouriteIconAndroidVisibilityGone);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setFileCreatedByName(this.itemFilesListFooterTv, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setFileTime(this.itemFilesListTimeTv, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setUploadCompletedProgress(this.itemFilesListViewChildUploadProgress, file);
        }
    }
}
