/*
 * Shows the store's refund reasons in a list and keeps the server copy in step with it. onCreate
 * builds an empty list and adapter, then asks the presenter to fetch the reasons. A loaded list
 * replaces the contents through onReasonsLoaded, which hands off to saveReasons to rebind the list
 * and upload it with the store's token and ID. The loading indicator is switched on before each
 * request and off again by the callbacks.
 */
package com.soltafen.merchant.mpos.mine;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.ActivityClickListener;
import unnamed.AnimRes2;
import unnamed.AppConfig;
import unnamed.IndexedCallback;
import unnamed.IndexedHandler;
import unnamed.IndexedListener;
import unnamed.LayoutIds;
import unnamed.RefundReasonAdapter;
import unnamed.ReasonItemAnimator;
import unnamed.ViewIds2;

public class SetRefundReasonActivity extends BaseActivity implements SetRefundReasonContract.View {
    public ArrayList reasons;
    public SetRefundReasonPresenter presenter;
    public RecyclerView recyclerView;
    public RefundReasonAdapter adapter;
    public SetRefundReasonActivity hostActivity;
    /**
     * Counts failed uploads; UpdateReasonCallback reloads only while the count stays below three.
     */
    public int retryCount = 0;

    public final IndexedListener optionSelectListener = new IndexedListener(16, this);

    public final ActivityClickListener addClickListener = new ActivityClickListener(this, 1);

    public final IndexedCallback dialogCloseListener = new IndexedCallback(17, this);

    public final IndexedHandler refreshListener = new IndexedHandler(9, this);

    /**
     * Replaces the contents in place, so the list object shared with the adapter stays the same; a
     * null list falls back to the presenter's four default reasons before the upload.
     */
    public final void onReasonsLoaded(ArrayList list) {
        setLoadingVisible(false);
        if (list != null) {
            reasons.clear();
            reasons.addAll(list);
        } else {
            reasons.clear();
            reasons.addAll(presenter.defaultRefundReasons());
        }
        saveReasons();
    }

    public final void saveReasons() {
        // A new adapter over the same list is bound on each save, carrying over the option
        // listener.
        adapter = new RefundReasonAdapter(reasons);
        adapter.optionSelectListener = this.optionSelectListener;

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The indicator comes back on right after onReasonsLoaded hid it, covering the upload; the
        // reasons go out as a JSON array of strings, e.g. ["A","B"].
        setLoadingVisible(true);
        presenter.service.doUpdateRefundReason(AppConfig.getToken(), AppConfig.getStoreId(), new JSONArray(reasons).toString()).enqueue(presenter.updateReasonCallback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_set_refund_reason);
        hostActivity = this;
        presenter = new SetRefundReasonPresenter(this);
        // the second presenter registers itself on this activity and replaces the first
        new SetRefundReasonPresenter(this);

        reasons = new ArrayList();
        adapter = new RefundReasonAdapter(reasons);
        adapter.optionSelectListener = optionSelectListener;

        recyclerView = findViewById(ViewIds2.refund_reason_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new ReasonItemAnimator());
        recyclerView.setAdapter(adapter);

        findViewById(ViewIds2.set_refund_reason_add).setOnClickListener(addClickListener);

        Toolbar toolbar = findViewById(ViewIds2.set_refund_reason_tool_bar);
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));

        // The fetch was built in the presenter's constructor; here it is only queued.
        setLoadingVisible(true);
        presenter.loadReasons();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The exit slide is applied only when the screen is finishing, reversing the right-to-left
        // slide MineFragment uses to open it.
        if (isFinishing()) {
            overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
        }
    }
}
