/*
 * Concrete consent-screen binding that finds the layout's views under the inflated root and hands
 * them to the parent's fields. The binding evaluates no expressions and observes no fields, so its
 * dirty-flag cycle only records that a rebind was requested and then clears it.
 */
package app.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.R;

public class ConsentLayoutBindingImpl extends ConsentLayoutBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, which is found without an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending; -1 keeps it dirty until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final ScrollView scrollRoot;

    static
    {
        sViewsWithIds.put(R.id.consent_image, 1);
        sViewsWithIds.put(R.id.privacy_image, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.customizeButton, 6);
    }

    public ConsentLayoutBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // 7 slots: the root at index 0 plus the six id-mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConsentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (Button) bindings[6], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[2],
                (TextView) bindings[4]);
        scrollRoot = (ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view, so it can later be fetched from that view.
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // There is nothing to bind, so executing only marks the binding clean and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
