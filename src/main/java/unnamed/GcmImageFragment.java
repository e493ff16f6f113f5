/*
 * Shows a list of image URIs in a pager, one image view per page, with a close button. The list
 * comes from the fragment arguments in onCreateView. If the arguments hold none, the list stays
 * empty and the pager has no pages.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.R;

import java.util.ArrayList;

/**
 * A push's images full screen, one page each (argument "gcmImgList"); the close button pops it
 * off the back stack (ViewClickHandler 23).
 */
public final class GcmImageFragment extends Fragment {
    public ImageView closeButton;
    public ViewPager pager;
    public ArrayList<String> images = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_gcm_image, container, false);
        if (getArguments() != null && getArguments().getStringArrayList("gcmImgList") != null) {
            images = getArguments().getStringArrayList("gcmImgList");
        }
        closeButton = view.findViewById(R.id.gcm_image_close);
        // The click handler gets this fragment as its target.
        closeButton.setOnClickListener(new ViewClickHandler(23, this));
        pager = view.findViewById(R.id.gcm_image_pager);
        // The adapter reads the images field when it is called, so the page count follows the list
        // set above.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int position) {
                // Each page builds a new image view, with its URI parsed from the string at that
                // position.
                SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
                image.setImageURI(Uri.parse(images.get(position)));
                parent.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object object) {
                // A page the pager removes is dropped, and a new view is made if that position
                // comes back.
                parent.removeView((View) object);
            }
        });
        return view;
    }
}
