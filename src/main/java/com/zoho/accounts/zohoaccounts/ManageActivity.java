/*
 * Account-chooser screen that lists the stored accounts and lets the user switch to one, add one
 * through sign-in, or remove one by long-press. Results go back to the caller as a RESULT_OK
 * intent carrying USER and SWITCHED, or ALL_REMOVED once no account is left. reloadAccounts
 * refreshes the list from AccountStore after a sync. It runs at start and after each removal
 * attempt, and it closes the screen when the list comes back empty.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class ManageActivity extends AppCompatActivity {
    private ProgressBar progressBar;
    private ArrayList<UserData> accounts;
    private AccountAdapter accountAdapter=null;
    /**
     * Refills the accounts list in place rather than replacing it, because that list object was
     * handed to the adapter when the adapter was created.
     */
    private void reloadAccounts(){
        AuthSdk.getInstance(this).syncAccounts();
        progressBar.setVisibility(View.VISIBLE);
        accounts.clear();
        AccountStore accountStore =AccountStore.getInstance(this) ;
        this.accounts.addAll(accountStore.getAccounts());
        accountAdapter.notifyDataSetChanged();

        progressBar.setVisibility(View.GONE);
        // An empty list after a reload means the last account is gone, so the caller gets
        // ALL_REMOVED and the screen closes.
        if(accounts.isEmpty()){
            Intent intent=new Intent();
            intent.putExtra("ALL_REMOVED",true);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ExceptionWrapper.activity_manage);

        // The caller may pass a TITLE extra; without it the default chooser title is used.
        String title=getIntent().getStringExtra("TITLE");
        if(title==null)
            title=getString(StringResources.account_chooser_title);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressBar=findViewById(ViewIds.pbProgress);
        FloatingActionButton fabAdd =findViewById(ViewIds.fabAddAccount);
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountController accountController = AccountController.getInstance2(ManageActivity.this);
                accountController.signIn(ManageActivity.this, new AuthCallback() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        Intent intent=new Intent();
                        // After a successful sign-in, the user that AuthSdk now reports is
                        // returned with SWITCHED true, and the screen closes.
                        intent.putExtra("USER",AuthSdk.getInstance(getApplicationContext()).getUser());
                        intent.putExtra("SWITCHED",true);
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                    @Override
                    public void onFailure(IAMErrorCodes iamErrorCodes) {
                        // On failure only a toast with the error constant's name is shown; the
                        // screen stays open and no result is set.
                        Toast.makeText(ManageActivity.this,"Could not add new Account "+iamErrorCodes.getName(),Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onCancel() {
                    }
                }, null);
            }
        });

        AuthSdk authSdk= AuthSdk.getInstance(this);
        UserData currentUser=AuthSdk.getInstance(this).getUser();
        String currentAccZuid = null;
        if(currentUser!=null){
            currentAccZuid=currentUser.getZuid();
        }
        accounts = new ArrayList<>();
        // Effectively final copy of currentAccZuid, which is assigned twice and so cannot be
        // captured by the anonymous listener below.
        String currentZuid=currentAccZuid;
        accountAdapter = new AccountAdapter(accounts, currentAccZuid, new AccountAdapter.AccountActionListener() {
            @Override
            public void onItemClick(UserData user) {
                boolean isSwitched=false;
                // Switches only when a different account is tapped; with no current user,
                // currentZuid is null and any tap switches.
                if(!user.getZuid().equals(currentZuid)){
                    authSdk.switchAccount(user);
                    isSwitched=true;
                }
                Intent intent=new Intent();
                intent.putExtra("USER",user);
                intent.putExtra("SWITCHED",isSwitched);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

            @Override
            public void onItemLongClick(UserData user, View view) {
            // Looks up the same progress bar view as the progressBar field, as a local the menu
            // callbacks below can use.
            ProgressBar bar=findViewById(ViewIds.pbProgress);
                PopupMenu popup = new PopupMenu(ManageActivity.this, view);
                popup.getMenu().add("Remove Account").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        bar.setVisibility(View.VISIBLE);
                        AccountController accountController = AccountController.getInstance2(ManageActivity.this);
                        // Both listener outcomes go through runOnUiThread before reloading,
                        // because views and the adapter's list must be touched on the UI thread.
                        accountController.logoutUser(false, user, new AuthSdk.LogoutListener() {
                            @Override
                            public void onLogoutSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reload runs first so the isEmpty check below sees
                                        // the updated list. When the list is empty, reloadAccounts
                                        // has already set ALL_REMOVED and finished, and the check
                                        // keeps that result.
                                        reloadAccounts();
                                        // Removing the current account sets the result after logout,
                                        // using the user read at this moment. The screen does not
                                        // close here, so this result stands unless a later one
                                        // replaces it.
                                        if(user.getZuid().equals(currentZuid) && !accounts.isEmpty()){
                                            Intent intent=new Intent();
                                            intent.putExtra("USER",AuthSdk.getInstance(getApplicationContext()).getUser());
                                            intent.putExtra("SWITCHED",true);
                                            setResult(Activity.RESULT_OK,intent);
                                        }
                                        bar.setVisibility(View.GONE);
                                    }
                                });
                            }

                            @Override
                            public void onLogoutFailure() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A failed logout still reloads, so the list shows
                                        // whatever AccountStore holds now.
                                        reloadAccounts();
                                        bar.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                        return true;
                    }
                });
                popup.show();
            }
        }, getApplicationContext());

        RecyclerView rvAccounts = findViewById(ViewIds.rvAccountsList);
        rvAccounts.setLayoutManager(new LinearLayoutManager(this));
        rvAccounts.setAdapter(accountAdapter);
        // The first load happens only after the adapter is attached, and it can close the screen
        // at once if no account is stored.
        reloadAccounts();
    }

    // Up navigation closes this screen
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }


}
