/*
 * Shows a paged list in a RecyclerView whose adapter shares this activity's items list, with an
 * add button and a scroll listener wired up in onCreate. page and hasMore hold the paging state.
 * onCreate starts an initial load, and onResume resets page to 1, empties items, notifies the
 * adapter and starts a fresh load. Both tasks are kept in fields so that onDestroy can cancel
 * them.
 */
package com.soltafen.merchant;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ActionFactory;
import unnamed.ActivityHandler;
import unnamed.ActivityAsyncTask;
import unnamed.ViewClickHandler;
import unnamed.ErrorHandler;
import unnamed.GcmManagmentBinding;
import unnamed.LayoutIds;
import unnamed.ListAdapter;
import unnamed.ScrollListener;
import unnamed.SpacingItemDecoration;
import unnamed.TaggedWorker;
import unnamed.ViewIds2;

public class GcmManagmentActivity extends BaseActivity {
    /**
     * firstLoadTask comes from onCreate and refreshLoadTask from the latest onResume; onDestroy
     * cancels both.
     */
    public ActivityAsyncTask firstLoadTask, refreshLoadTask;
    public GcmManagmentBinding binding;
    /**
     * Shared by reference with the adapter, so clearing or filling it changes what the list shows
     * once the adapter is notified.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Starts at 1 and is set back to 1 on every resume.
     */
    public int page = 1;
    public LinearLayoutManager layoutManager;
    public boolean hasMore = true;
    public ListAdapter adapter;

    public final ViewClickHandler addClickHandler = new ViewClickHandler(9, this);

    public final ScrollListener scrollListener = new ScrollListener(1, this);

    public final ActivityHandler firstDialogHelper = new ActivityHandler(this, this, new TaggedWorker(22, this), 0);

    public final ActivityHandler secondDialogHelper = new ActivityHandler(this, this, new ActionFactory(22, this), 1);

    /**
     * Finds the views with findViewById, which, unlike ViewBindings.findChildViewById, also
     * matches the root itself. It then sets up a vertical list with spacing decoration and the
     * shared adapter, and starts the first load with a task constructed with 7.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_gcm_managment, null, false);
        int viewId = ViewIds2.add_button;
        ImageView addButton = (ImageView) rootView.findViewById(viewId);
        if (addButton != null) {
            // viewId tracks the current lookup, so the failure message names the first missing
            // view.
            viewId = ViewIds2.attent_count;
            TextView attentCount = (TextView) rootView.findViewById(viewId);
            if (attentCount != null) {
                viewId = ViewIds2.gcm_list;
                RecyclerView gcmList = (RecyclerView) rootView.findViewById(viewId);
                if (gcmList != null) {
                    viewId = ViewIds2.load_progress;
                    if (((ProgressBar) rootView.findViewById(viewId)) != null) {
                        viewId = ViewIds2.toolbar;
                        if (((Toolbar) rootView.findViewById(viewId)) != null) {
                            viewId = ViewIds2.toolbar_title;
                            if (((TextView) rootView.findViewById(viewId)) != null) {
                                // The root must be a RelativeLayout for this cast to succeed.
                                RelativeLayout root = (RelativeLayout) rootView;
                                this.binding = new GcmManagmentBinding(root, addButton, attentCount, gcmList);
                                setContentView(root);
                                setupBackToolbar();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                this.layoutManager = linearLayoutManager;
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                this.binding.gcmList.setLayoutManager(this.layoutManager);
                                this.binding.gcmList.addItemDecoration(new SpacingItemDecoration(this));
                                ListAdapter listAdapter = new ListAdapter();
                                // Assigns the list object itself, so the adapter and the activity
                                // see the same entries.
                                listAdapter.items = this.items;
                                this.adapter = listAdapter;
                                this.binding.gcmList.setAdapter(listAdapter);
                                ((ImageView) this.binding.addButton).setVisibility(View.VISIBLE);
                                ((ImageView) this.binding.addButton).setOnClickListener(this.addClickHandler);
                                // The scroll listener is added only after the layout manager and
                                // the adapter are in place.
                                this.binding.gcmList.addOnScrollListener(this.scrollListener);
                                ActivityAsyncTask activityAsyncTask = new ActivityAsyncTask(this, 7);
                                this.firstLoadTask = activityAsyncTask;
                                activityAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that ID's resource.
        ErrorHandler.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Cancels both loads, with interruption allowed, before the base teardown; refreshLoadTask is
     * set by onResume, which the lifecycle runs after onCreate.
     */
    @Override
    public final void onDestroy() {
        this.firstLoadTask.cancel(true);
        this.refreshLoadTask.cancel(true);
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen, including right after onCreate, so the list is rebuilt
     * from page 1 each time; together with the task from onCreate, the first launch starts two
     * loads.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.page = 1;
        this.items.clear();
        // Notifying right after the clear keeps the RecyclerView from holding positions for
        // entries that no longer exist.
        this.adapter.notifyDataSetChanged();
        // Replaces the previous refreshLoadTask reference, so onDestroy can cancel only the newest
        // refresh.
        ActivityAsyncTask activityAsyncTask = new ActivityAsyncTask(this, 8);
        this.refreshLoadTask = activityAsyncTask;
        activityAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
