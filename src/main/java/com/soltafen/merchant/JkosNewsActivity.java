/*
 * Shows a paged list of news items in a vertical RecyclerView, with each page loaded by a
 * background ActivityAsyncTask. onCreate wires the list, adapter and scroll listener and starts
 * the first load, and onSetup starts another load. Each JSON reply reaches onResponse, which
 * appends to the shared news list, advances page and updates noMoreData. An empty first page
 * reveals the no-result layout. onTimeout and onDestroy handle a stalled or abandoned load.
 */
package com.soltafen.merchant;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.News;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityHandler;
import unnamed.AnimRes2;
import unnamed.DeviceUtils;
import unnamed.LayoutIds;
import unnamed.MultiModeAdapter;
import unnamed.ActivityAsyncTask;
import unnamed.ScrollListener;
import unnamed.SpacingItemDecoration;
import unnamed.ViewIds2;

public class JkosNewsActivity extends BaseActivity implements ResponseListener {
    public RecyclerView newsList;
    public LinearLayoutManager layoutManager;
    public MultiModeAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; items are only ever appended, so it grows
     * across pages for the life of the activity.
     */
    public final ArrayList<News> news = new ArrayList<News>();
    /**
     * Starts at 1 and rises by one after every reply with Result 1, empty or not, so two such
     * replies leave it at 3.
     */
    public int page = 1;
    /**
     * Starts true, becomes false after a non-empty page and true again after an empty one.
     */
    public boolean noMoreData = true;
    public LinearLayout noResultLayout;
    public ActivityAsyncTask task;

    public final ScrollListener scrollListener = new ScrollListener(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_jkos_news);
        setupBackToolbar();
        newsList = findViewById(ViewIds2.news_list);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        noResultLayout = findViewById(ViewIds2.no_result);
        newsList.setLayoutManager(layoutManager);
        newsList.addItemDecoration(new SpacingItemDecoration(this));
        // The adapter is created over the still-empty list so the RecyclerView has one before any
        // data arrives; page 1 later replaces it with another adapter in the same mode 0.
        adapter = new MultiModeAdapter(this, news, 0);
        newsList.setAdapter(adapter);
        newsList.addOnScrollListener(scrollListener);
        task = new ActivityAsyncTask(this);
        // The first load starts here, so task is non-null from now on, which onDestroy relies on.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The transition override applies only when the activity is finishing, not when it is
        // merely paused behind another screen.
        if (isFinishing()) {
            if (DeviceUtils.shouldAnimateTransitions()) {
                overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
            }
        }
    }

    @Override
    public final void onSetup() {
        task = new ActivityAsyncTask(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final ActivityHandler actionHandler = new ActivityHandler(this, this, this, 3);

    @Override
    public final void onResponse(Message body) {
        // Runs before any parsing, so it happens on every reply, including ones that fail to
        // parse.
        setLoadingVisible(false);
        try {
            JSONObject response = (JSONObject) body.obj;
            int result = response.getInt("Result");
            String resultMsg = response.getString("Message");
            if (result == 1) {
                JSONArray resultArray = response.getJSONArray("ResultObject");
                // On a JSONException, such as a missing Result, Message or ResultObject, the stack
                // trace is printed and page and noMoreData keep their values; items added before a
                // failing element stay in the list.
                if (resultArray.length() > 0) {
                    for (int i = 0; i < resultArray.length(); i++) {
                        news.add(new News(resultArray.getJSONObject(i)));
                    }
                    // Page 1 gets a fresh adapter over the same list, while later pages only
                    // notify the existing adapter of the appended rows.
                    if (page == 1) {
                        adapter = new MultiModeAdapter(this, news, 0);
                        newsList.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    noMoreData = false;
                } else {
                    // Only an empty first page shows the no-result view; an empty later page just
                    // sets noMoreData.
                    if (page == 1) {
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                    noMoreData = true;
                }
                page++;
            } else {
                // Any Result other than 1 shows the server Message as a toast and leaves page and
                // the list unchanged.
                showToast(resultMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTimeout() {
        setLoadingVisible(false);
        // A new, unstarted task replaces the old one before showOnlineErrorIfPending receives it.
        task = new ActivityAsyncTask(this);
        showOnlineErrorIfPending(task);
    }

    @Override
    public final void onDestroy() {
        // Cancels the latest task, allowing its thread to be interrupted if it is running.
        task.cancel(true);
        super.onDestroy();
    }
}
