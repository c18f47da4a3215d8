/*
 * Implements the grid item binding on top of the data-binding dirty-flag cycle. The constructor
 * resolves twenty-two views into a slot array and hands them to the abstract parent. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the same lock, then writes only the views whose inputs changed. Card
 * visibility is derived from two inputs, the file's folder flag and the shared-with-me flag, so a
 * change to either recomputes it.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;

public class ItemFileGridBindingImpl extends ItemFileGridBinding {

    /**
     * Null because no included layouts are bound, and mapBindings accepts that.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots, 13 to 21. Slots 0 to
        // 12 hold the expression-bound views, which the runtime locates through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_grid_layout, 13);
        sViewsWithIds.put(R.id.main_grid_avatar_container_layout, 14);
        sViewsWithIds.put(R.id.item_file_grid_file_iv, 15);
        sViewsWithIds.put(R.id.grid_properties_layout, 16);
        sViewsWithIds.put(R.id.item_file_grid_document_type_icon_container, 17);
        sViewsWithIds.put(R.id.item_file_grid_offline_ic, 18);
        sViewsWithIds.put(R.id.item_file_grid_selection_layout, 19);
        sViewsWithIds.put(R.id.main_grid_folder_card_layout, 20);
        sViewsWithIds.put(R.id.item_file_grid_folder_offline_ic, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 12 has no public field; executeBindings gives it the same name text as
     * gridDocumentName.
     */
    private final android.widget.TextView mboundView12;

    public ItemFileGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array size: the highest slot used, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemFileGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this layout observes no observable fields;
        // onFieldChange agrees by ignoring every id. Each cast index must match the slot the
        // runtime assigned, for example gridPropertiesLayout comes from slot 16 as registered in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the internal binding tags left on the expression-bound views once they are
        // mapped, so getTag on them returns null to app code.
        this.gridDocumentName.setTag(null);
        this.gridImgContainer.setTag(null);
        this.itemFileGridDocumentTypeIcon.setTag(null);
        this.itemFileGridFileCv.setTag(null);
        this.itemFileGridFileMoreIv.setTag(null);
        this.itemFileGridFolderCl.setTag(null);
        this.itemFileGridFolderCv.setTag(null);
        this.itemFileGridFolderIv.setTag(null);
        this.itemFileGridFolderMoreIv.setTag(null);
        this.itemFileGridUploadProgress.setTag(null);
        this.mainListGridFavouriteIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can recover it from
        // the view.
        setRootTag(root);
        // Forces a first full pass, so every view is written even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask tested in executeBindings (0x9, 0xa, 0xd)
                // contains it. This also replaces the all-ones initial value of mDirtyFlags before
                // any pass can run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets callers set variables generically by BR id. Unknown ids return false, and a value
        // of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.file == variableId) {
            setFile((com.zoho.meldalor.webservice.data.model.FileInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isSharedWithMe == variableId) {
            setIsSharedWithMe((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(com.zoho.meldalor.webservice.data.model.FileInfo File) {
        this.mFile = File;
        // Pairs with the lock in executeBindings, so a bit set here is either taken by the running
        // pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        // Schedules executeBindings rather than running it inline, so several setters called in a
        // row usually share one pass.
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIsSharedWithMe(java.lang.Boolean IsSharedWithMe) {
        this.mIsSharedWithMe = IsSharedWithMe;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSharedWithMe);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so all views in this pass see one consistent set of
        // values.
        com.zoho.meldalor.webservice.data.model.FileInfo file = mFile;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean isSharedWithMe = mIsSharedWithMe;
        java.lang.String fileAttributesName = null;
        int fileAttributesFavoriteVisibility = 0;
        boolean fileIsFolder = false;
        boolean fileIsNotFolder = false;
        boolean isSharedWithMeValue = false;
        boolean isNotSharedWithMe = false;
        int itemFileGridFileCvVisibility = 0;
        int itemFileGridFolderCvVisibility = 0;
        // 0xd means file (0x1), isSharedWithMe (0x4) or invalidateAll (0x8). The folder flag is
        // needed for card visibility whenever either input changes.
        if ((dirtyFlags & 0xdL) != 0) {
            com.zoho.meldalor.webservice.data.attributes.FileAttributes fileFileAttributes = null;
            java.lang.Boolean fileAttributesIsFolder = null;

            // With a null file the attributes stay null, and everything derived falls back to no
            // name, not favourite and not a folder.
            if (file != null) {
                // read file.fileAttributes
                fileFileAttributes = file.getFileAttributes();
            }

            // 0x9 means file or invalidateAll, because name and favourite depend only on the file.
            if ((dirtyFlags & 0x9L) != 0) {
                java.lang.Boolean fileAttributesFavorite = null;
                if (fileFileAttributes != null) {
                    // read file.fileAttributes.name
                    fileAttributesName = fileFileAttributes.getName();
                    // read file.fileAttributes.favorite
                    fileAttributesFavorite = fileFileAttributes.getFavorite();
                }

                // safeUnbox turns a null Boolean into false, so a missing favourite flag yields
                // GONE instead of throwing.
                boolean filePropertiesFavorite = ViewDataBinding.safeUnbox(fileAttributesFavorite);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(filePropertiesFavorite) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                fileAttributesFavoriteVisibility = ((filePropertiesFavorite) ? (View.VISIBLE) : (View.GONE));
            }

            if (fileFileAttributes != null) {
                // read file.fileAttributes.isFolder
                fileAttributesIsFolder = fileFileAttributes.isFolder();
            }
            // A null isFolder also becomes false, so an item whose type is unknown is handled as a
            // file.
            fileIsFolder = ViewDataBinding.safeUnbox(fileAttributesIsFolder);
            // These bits record the folder outcome in the local copy. 0x800 (folder) and 0x100
            // (not a non-folder, so also a folder) together drive the 0x900 test below.
            if ((dirtyFlags & 0xdL) != 0) {
                if(fileIsFolder) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            fileIsNotFolder = !fileIsFolder;
            if ((dirtyFlags & 0xdL) != 0) {
                if(fileIsNotFolder) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Entered only for folders. For a non-folder the shared flag is never read and stays
        // false, which has no effect because the file card is shown anyway.
        if ((dirtyFlags & 0x900L) != 0) {
            isSharedWithMeValue = ViewDataBinding.safeUnbox(isSharedWithMe);
            if ((dirtyFlags & 0x800L) != 0) {
                isNotSharedWithMe = !isSharedWithMeValue;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // file card: any non-folder, or a folder shared with me; folder card: own folders only
            boolean fileCvVisible = fileIsNotFolder ? true : isSharedWithMeValue;
            boolean folderCvVisible = fileIsFolder ? isNotSharedWithMe : false;
            if(fileCvVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(folderCvVisible) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Example: a folder with isSharedWithMe null gives isSharedWithMeValue false and
            // isNotSharedWithMe true, so the file card is GONE and the folder card VISIBLE.
            itemFileGridFileCvVisibility = ((fileCvVisible) ? (View.VISIBLE) : (View.GONE));
            itemFileGridFolderCvVisibility = ((folderCvVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Each adapter call receives the whole FileInfo, which may be null, rather than a single
        // attribute.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gridDocumentName, fileAttributesName);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setSelected(this.gridImgContainer, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.bindImageDrawable(this.itemFileGridDocumentTypeIcon, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setCheckBoxSelected(this.itemFileGridFileMoreIv, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setSelected(this.itemFileGridFolderCl, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.bindImageFromUrl(this.itemFileGridFolderIv, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setCheckBoxSelected(this.itemFileGridFolderMoreIv, file);
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.setUploadCompletedProgress(this.itemFileGridUploadProgress, file);
            this.mainListGridFavouriteIcon.setVisibility(fileAttributesFavoriteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fileAttributesName);
        }
        // 0xa means clickListener or invalidateAll. The same listener instance goes on both cards
        // and both check boxes, and null clears them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemFileGridFileCv.setOnClickListener(clickListener);
            this.itemFileGridFileMoreIv.setOnClickListener(clickListener);
            this.itemFileGridFolderCv.setOnClickListener(clickListener);
            this.itemFileGridFolderMoreIv.setOnClickListener(clickListener);
        }
        // Uses the visibilities computed above, which are only assigned under the same 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {
            this.itemFileGridFileCv.setVisibility(itemFileGridFileCvVisibility);
            this.itemFileGridFolderCv.setVisibility(itemFileGridFolderCvVisibility);
        }
    }
    // dirty flag: 0x1 file, 0x2 clickListener, 0x4 isSharedWithMe, 0x8 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
