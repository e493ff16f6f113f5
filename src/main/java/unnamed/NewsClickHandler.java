package unnamed;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.NewGcmActivity;
import com.soltafen.merchant.UserShareWebViewActivity;
import com.soltafen.merchant.view.StoreGcmView;

/**
 * The news and push-campaign screens' kinds of ViewClickHandler (9, 16, 23, 24), split out until that
 * shared handler builds.
 */
public final class NewsClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NewsClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 9:
                // The add button is cast to ImageView only to read its id.
                if (view.getId() == ((ImageView) ((GcmManagmentActivity) obj).binding.addButton).getId()) {
                    GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) obj;
                    gcmManagmentActivity.startActivityWithFade(gcmManagmentActivity, (Class<?>) NewGcmActivity.class, (Bundle) null);
                    return;
                }
                return;
            case 16:
                if (view.getId() == ((NewGcmActivity) obj).okButton.getId()) {
                    ((NewGcmActivity) obj).gcmInput.setError(null);
                    ((NewGcmActivity) obj).gcmValue = ((NewGcmActivity) obj).gcmInput.getText().toString();
                    // An empty value shows an error and focuses the field instead of starting the
                    // load.
                    if (TextUtils.isEmpty(((NewGcmActivity) obj).gcmValue)) {
                        ((NewGcmActivity) obj).gcmInput.setError(((NewGcmActivity) obj).getString(StringResources.promote_gcm));
                        ((NewGcmActivity) obj).gcmInput.requestFocus();
                        return;
                    }
                    ((NewGcmActivity) obj).task = new ActivityAsyncTask((NewGcmActivity) obj);
                    ((NewGcmActivity) obj).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                return;
            case 23:
                if (view.getId() == ((GcmImageFragment) obj).closeButton.getId()) {
                    ((GcmImageFragment) obj).getParentFragmentManager().popBackStack();
                    return;
                }
                return;
            case 24:
                Bundle bundle5 = new Bundle();
                // A URL opens the web view; otherwise the images open in a full screen fragment.
                StoreGcmView storeGcmView = (StoreGcmView) ((GalleryPagerAdapter) obj).parentView;
                if (storeGcmView.dataFlag) {
                    bundle5.putString("URL", storeGcmView.dataText);
                    StoreGcmView storeGcmView2 = (StoreGcmView) ((GalleryPagerAdapter) obj).parentView;
                    storeGcmView2.activity.startActivityWithFade(storeGcmView2.activity, (Class<?>) UserShareWebViewActivity.class, bundle5);
                    return;
                }
                GcmImageFragment gcmImageFragment = new GcmImageFragment();
                bundle5.putStringArrayList("gcmImgList", ((StoreGcmView) ((GalleryPagerAdapter) obj).parentView).imageUrls);
                gcmImageFragment.setArguments(bundle5);
                ((StoreGcmView) ((GalleryPagerAdapter) obj).parentView).activity.showFragment(gcmImageFragment);
                return;
        }
    }
}
