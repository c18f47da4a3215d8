/*
 * Shows a list of accounts in a RecyclerView, one row per UserData, marks the row whose zuid
 * equals the current zuid with a check drawable, and passes taps and long presses on to a
 * listener. onCreateViewHolder inflates the row layout and caches its child views in a holder.
 * onBindViewHolder fills the texts, sets or clears the marker and re-attaches the click handlers.
 * The holder's bind starts an asynchronous photo fetch and keeps the result only if the holder
 * still shows the same user. The adapter keeps the caller's list itself rather than a copy.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.PhotoLoader;

import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes;

import java.util.ArrayList;

class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {
    /**
     * Read by position in onBindViewHolder and by size in getItemCount, so the caller must notify
     * the adapter after changing it.
     */
    private ArrayList<UserData> accounts;
    /**
     * May be null, in which case no row gets the marker.
     */
    private String currentZuid;
    /**
     * May be null; both click handlers check it before calling.
     */
    private OnAccountActionListener listener;
    /**
     * Passed to UserData.getPhoto when a row's photo is fetched.
     */
    private Context context;

    interface OnAccountActionListener {
        void onItemClick(UserData user);
        void onItemLongClick(UserData user, View view);
    }

    AccountAdapter(ArrayList<UserData> accounts, String currentZuid, OnAccountActionListener listener, Context context) {
        this.accounts = accounts;
        this.currentZuid = currentZuid;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.account_chooser_row, parent, false);
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        UserData user = accounts.get(position);
        holder.emailView.setText(user.getEmail());
        holder.nameView.setText(user.getDisplayName());
        holder.bind(user);

        // Example: with currentZuid "A", only the row whose user has zuid "A" gets ic_selected,
        // and every other row is cleared.
        if (currentZuid != null && user.getZuid().equals(currentZuid)) {
            holder.currentIndicatorView.setImageResource(DrawableIds.ic_selected);
        } else {
            // Holders are recycled, so without clearing, a row that once showed the current
            // account would keep its check mark.
            holder.currentIndicatorView.setImageBitmap(null);
        }

        // Handlers are set again on each bind so that the user they capture is the one this row
        // now shows.
        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(user);
                }
            }
        });

        holder.containerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick(user, view);
                }
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView emailView;
        private ImageView photoView;
        private ImageView currentIndicatorView;
        private RelativeLayout containerView;
        /**
         * Records which user the holder shows now; the photo callback compares against it to drop
         * late results.
         */
        private UserData user;

        AccountViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.tvName);
            emailView = itemView.findViewById(ViewIds.tvEmail);
            photoView = itemView.findViewById(ViewIds.ivUserImage);
            currentIndicatorView = itemView.findViewById(ViewIds.ivIsCurrentImage);
            containerView = itemView.findViewById(ViewIds.rlContainer);
        }

        void bind(UserData user) {
            this.user = user;
            // Clears the old picture so a recycled row does not show the previous user's photo
            // while the fetch runs; on error it stays empty.
            photoView.setImageBitmap(null);
            user.getPhoto(context, new PhotoLoader.PhotoFetchCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // Reference check: if the holder was bound to A, then rebound to B before A's
                    // photo arrived, A's callback sees B here and does nothing.
                    if (AccountViewHolder.this.user == user) {
                        photoView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onError(ImageErrorCodes errorCode) {

                }
            });
        }
    }
}
