/*
 * Lets the user search one day's transactions, which the caller passes in the launch extras.
 * onCreate builds a TransactionSearchPresenter with a SearchTextWatcher, shows the date and the
 * list, copies the rows into the presenter's allItems and attaches the watcher to the search
 * field. The QR button opens a scanner screen after a camera permission check, choosing the older
 * scanner on legacy devices.
 */
package com.soltafen.merchant.mpos.history;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;

import java.util.ArrayList;

import unnamed.AnimRes2;
import unnamed.CoroutineExceptions;
import unnamed.DeviceUtils;
import unnamed.HistoryItemAnimator;
import unnamed.IsoFieldUtil;
import unnamed.LayoutIds;
import unnamed.LiveDataObserverTwo;
import unnamed.StringResources;
import unnamed.ViewIds2;

public class TransactionSearchActivity extends BaseActivity implements TransactionSearchContract.View {

    public TransactionSearchActivity activity;
    public TransactionSearchPresenter presenter;
    public EditText searchEdit;
    public String selectedDate;
    public HistoryListAdapter adapter;

    public ArrayList transactions;

    // 清單項目的監聽
    public final LiveDataObserverTwo adapterListener = new LiveDataObserverTwo(25, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.layout_tran_search);
        activity = this;

        TransactionSearchPresenter searchPresenter = new TransactionSearchPresenter();
        searchPresenter.watcher = new SearchTextWatcher(searchPresenter);
        searchPresenter.activity = this;
        presenter = searchPresenter;
        // The presenter's lists are created before the extras are read, so they exist even when no
        // extras arrive.
        searchPresenter.filteredItems = new ArrayList<>();
        searchPresenter.allItems = new ArrayList<>();
        this.presenter = searchPresenter;

        searchEdit = (EditText) findViewById(ViewIds2.search_edit_text);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing below runs: no date, no list, and the search field gets no
        // watcher.
        if (bundle != null) {
            selectedDate = bundle.getString("key_selected_date");
            transactions = bundle.getParcelableArrayList("key_transaction_list");
            TextView dateTxt = (TextView) findViewById(ViewIds2.history_current_date);
            dateTxt.setText(selectedDate);

            // The adapter wraps the passed list itself, while allItems is a separate list holding
            // the same rows.
            adapter = new HistoryListAdapter(transactions);
            adapter.listener = this.adapterListener;

            RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds2.history_recycler_view);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new HistoryItemAnimator());
            recyclerView.setAdapter(adapter);

            presenter.allItems.addAll(transactions);
            searchEdit.addTextChangedListener(presenter.watcher);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On legacy devices a finishing screen uses the left-to-right animation pair; other
        // devices keep the default exit.
        if (isFinishing()) {
            if(DeviceUtils.isLegacyDevice()){
                overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 with the camera permission granted first in the result hands off to
        // CoroutineExceptions.onCameraPermissionGranted; empty arrays, as after an interrupted
        // request, are ignored.
        if (requestCode == 1 && permissions.length > 0 && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CoroutineExceptions.onCameraPermissionGranted(this, null);
                }
            }
        }
    }

    public void onHandleClick(View v) {
        int viewId = v.getId();
        // Branches on the clicked view's id: the back button finishes the screen, and the QR
        // button opens a scanner.
        if (viewId == ViewIds2.search_backward_button) {
            finish();
        }else if(viewId == ViewIds2.search_qrcode_button){
            // The scanner opens only when IsoFieldUtil.checkPermission returns true; either
            // scanner starts with request code 0 and a fade transition.
            if(IsoFieldUtil.checkPermission(this, null, Manifest.permission.CAMERA, StringResources.open_permission_message_qr)) {
                Intent intent;
                if(DeviceUtils.isLegacyDevice()){
                    intent = new Intent(this, QRCodeOldActivity.class);
                    startActivityForResult(intent, 0);
                }else {
                    intent = new Intent(this, QRCodeActivity.class);
                    startActivityForResult(intent, 0);
                }
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }
}
