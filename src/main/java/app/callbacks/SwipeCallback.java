/*
 * Drives RecyclerView swipes through ItemTouchHelper: a finished swipe goes to a SwipeListener
 * with the item's adapter position. While a row is dragged or swiped, only its foreground layout
 * moves. The draw, selection and clear hooks each test for SavedSearchCardAdapter.CardViewHolder
 * or SavedSearchAdapter.SavedSearchViewHolder and hand that holder's foregroundLayout to the
 * library's default UI helper. That helper translates the view in onDraw, prepares it in
 * onSelected and resets it in clearView, so a row comes back to rest once the gesture ends.
 * Holders of any other type get none of this.
 */
package app.callbacks;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.searchsdk.adapters.SavedSearchAdapter;
import com.zoho.searchsdk.adapters.SavedSearchCardAdapter;

public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Receives every completed swipe; it is never null-checked, so the constructor must be given a
     * non-null listener.
     */
    private SwipeListener listener;

    /**
     * Both arguments are ItemTouchHelper direction masks, e.g. 0 for dragDirs and LEFT | RIGHT for
     * swipeDirs to allow horizontal swipes only.
     */
    public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    public interface SwipeListener {
        /**
         * pos is read when the swipe completes and can be RecyclerView.NO_POSITION (-1) if the
         * item has already left the adapter, so check it before indexing data.
         */
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int pos);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts any drop target but never reorders the adapter, so an enabled drag changes
        // nothing in the data.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Super is not called, so the item view itself is never translated; only the foreground
        // layout follows dX and dY while the rest of the item stays still.
        if (viewHolder instanceof SavedSearchCardAdapter.CardViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchCardAdapter.CardViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView,
                    dX, dY, actionState, isCurrentlyActive);
        } else if (viewHolder instanceof SavedSearchAdapter.SavedSearchViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchAdapter.SavedSearchViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView,
                    dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The over-draw pass, likewise applied to the foreground layout alone.
        if (viewHolder instanceof SavedSearchCardAdapter.CardViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchCardAdapter.CardViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView,
                    dX, dY, actionState, isCurrentlyActive);
        } else if (viewHolder instanceof SavedSearchAdapter.SavedSearchViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchAdapter.SavedSearchViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView,
                    dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // viewHolder is null when the gesture ends and the state returns to idle, so only a newly
        // selected holder of a known type reaches onSelected.
        if (viewHolder != null && viewHolder instanceof SavedSearchCardAdapter.CardViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchCardAdapter.CardViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        } else if (viewHolder != null && viewHolder instanceof SavedSearchAdapter.SavedSearchViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchAdapter.SavedSearchViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the interaction and its animation are over; resetting the foreground here puts
        // a released row back in place.
        if (viewHolder instanceof SavedSearchCardAdapter.CardViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchCardAdapter.CardViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
        } else if (viewHolder instanceof SavedSearchAdapter.SavedSearchViewHolder) {
            RelativeLayout foregroundView = ((SavedSearchAdapter.SavedSearchViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
        }

    }
}
