/*
 * Shows a store-picking screen. onCreate reads the store list, the selected store id and the store
 * name from the arguments. onCreateView then inflates the binding and makes its toolbar the action
 * bar. It also fills a vertical RecyclerView through a StoreAdapter and sends clicks on the name
 * view and the three buttons to one shared listener. onCreate must run before onCreateView, which
 * relies on the activity and argument fields it sets. On destroy, a StoreEvent(true) is posted on
 * the event bus unless eventPosted is true.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.model.StoreEvent;

import java.util.ArrayList;

public class StoreChooseFragment extends androidx.fragment.app.Fragment {

    public BaseActivity activity;
    public ArrayList storeList = new ArrayList<>();
    public String storeId;
    public String storeName;
    public FragmentChooseStoreBinding binding;
    public LinearLayoutManager layoutManager;
    public boolean eventPosted = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        if (getArguments() != null) {
            // Without arguments, storeList stays the empty list created at declaration, and
            // storeId and storeName stay null.
            storeList = getArguments().getParcelableArrayList("StoreList");
            storeId = getArguments().getString("SelectStoreId");
            storeName = getArguments().getString("SelectStoreName");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChooseStoreBinding.inflate(inflater, container);

        // setSupportActionBar must come before getSupportActionBar, which would otherwise not
        // return this toolbar.
        activity.setSupportActionBar(binding.toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Registering with the view lifecycle owner removes the back callback when the view is
        // destroyed, so a recreated view does not stack a second callback.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(0, this));

        binding.storeNameView.setText(storeName);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        StoreAdapter adapter = new StoreAdapter(this, storeList, storeId, 0);
        binding.recyclerView.setAdapter(adapter);

        // Touches on the root go to the shared touchListener field, which is built once per
        // fragment instance.
        binding.root.setOnTouchListener(touchListener);

        View storeNameView = binding.storeNameView;
        // One listener instance serves all four views; it has to tell them apart by the clicked
        // view.
        ClickDispatcher listener = this.clickListener;
        storeNameView.setOnClickListener(listener);
        binding.confirmButton.setOnClickListener(listener);
        binding.cancelButton.setOnClickListener(listener);
        binding.closeButton.setOnClickListener(listener);

        return binding.root;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // When eventPosted is true, the event is skipped, so this path posts at most once per
        // fragment instance.
        if (!eventPosted) {
            EventBusHolder.get().post(new StoreEvent(true));
        }
    }

    public final TouchInterceptor touchListener = new TouchInterceptor(1);

    public final ClickDispatcher clickListener = new ClickDispatcher(6, this);
}
