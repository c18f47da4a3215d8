package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


/**
 * Base for callout fragments. It gives them a view model of their own and, under a parent
 * fragment, the parent's preview view model.
 */
public class BaseCalloutFragment extends Fragment
{
    protected CalloutViewModel calloutViewModel;
    protected PreviewFormationFragment.PreviewViewModel previewViewModel;

    public static class CalloutViewModel extends ViewModel
    {
        private com.zoho.searchsdk.viewmodel.callout.CalloutViewModel state;

        public com.zoho.searchsdk.viewmodel.callout.CalloutViewModel getState()
        {
            return state;
        }

        public void setState(com.zoho.searchsdk.viewmodel.callout.CalloutViewModel state)
        {
            this.state = state;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (getContext() != null && isAdded())
        {
            // Scoped to this fragment, so it survives configuration changes and is cleared with
            // this fragment.
            calloutViewModel = new ViewModelProvider(BaseCalloutFragment.this).get(CalloutViewModel.class);
            if (getParentFragment() != null)
            {
                // Scoped to the parent, so it is shared with the parent and its other children. It
                // stays null without a parent.
                previewViewModel = new ViewModelProvider(getParentFragment()).get(PreviewFormationFragment.PreviewViewModel.class);

            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
