/*
 * Binds the version_alert layout, which declares no variables. It maps view IDs to array slots,
 * finds the views once and passes them to the parent constructor. dirtyFlags records a pending
 * rebind: invalidateAll sets it and schedules a rebind, executeBindings clears it, and there is
 * nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class VersionAlertBindingImpl extends VersionAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each ID maps to a slot in the array that mapBindings fills, and slot 0 is the root, which
    // has no ID here. For example ViewIds.update goes to slot 6, which the constructor casts to
    // TextView and passes as update.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.version_alert_icon, 1);
    sViewsWithIds.put(ViewIds.version_alert_title, 2);
    sViewsWithIds.put(ViewIds.alert_desc, 3);
    sViewsWithIds.put(ViewIds.version_alert_desc, 4);
    sViewsWithIds.put(ViewIds.actions, 5);
    sViewsWithIds.put(ViewIds.update, 6);
    sViewsWithIds.put(ViewIds.remind_later, 7);
    sViewsWithIds.put(ViewIds.ignore, 8);
  }

  private final ScrollView scrollRoot;

  /**
   * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * the single bit 0x1.
   */
  private long dirtyFlags = -1L;

  public VersionAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover the root plus the eight listed IDs; sIncludes is null because the layout
    // includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VersionAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (ScrollView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.scrollRoot = (ScrollView) bindings[0];
    // Clears the tag that mapBindings read on the root, then setRootTag ties this binding to root
    // so it can be looked up from that view.
    this.scrollRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing, since the layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
