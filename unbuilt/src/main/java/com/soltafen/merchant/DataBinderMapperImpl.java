/*
 * Chooses and constructs the data-binding class for an inflated layout. A static table turns a
 * layout resource id into a case number from 1 to 17. getDataBinder then reads the string tag on
 * the root view, whose folder prefix (layout, layout-sw600dp or layout-sw720dp) tells which
 * screen-width variant was inflated, and builds the matching binding. Layouts missing from the
 * table yield null, an untagged root goes to BindingPreconditions.fail, and a tag matching no
 * variant goes to BindingMapper.invalidTag. getLayoutId resolves a layout name through
 * LayoutNameIdMap, and collectDependencies returns the library's base adapters mapper as the only
 * dependency.
 */
package com.soltafen.merchant;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStoreManagmentBinding;
import unnamed.ActivityBusinessHourSettingBinding;
import unnamed.ActivityBusinessHourSettingSw600dpBinding;
import unnamed.ActivityEditGalleryPhotoBinding;
import unnamed.ActivityEditGalleryPhotoSw600dpBinding;
import unnamed.ActivityEditGalleryPhotoSw720dpBinding;
import unnamed.ActivityImageManagementBinding;
import unnamed.ActivityImageManagementSw600dpBinding;
import unnamed.ActivityImageManagementSw720dpBinding;
import unnamed.ActivityJkoPayWebViewBinding;
import unnamed.ActivityJkoPayWebViewSw600dpBinding;
import unnamed.ActivityJkoPayWebViewSw720dpBinding;
import unnamed.ActivityRefundApplyForSw600dpBinding;
import unnamed.ActivityRefundApplyForSw720dpBinding;
import unnamed.TransactionDetailBindingImpl;
import unnamed.ActivityRefundDetailBinding;
import unnamed.RefundDetailBinding;
import unnamed.ActivityRefundDetailSw720dpBinding;
import unnamed.ActivityStoreBusinessHourEditBinding;
import unnamed.ActivityStoreBusinessHourEditSw600dpBinding;
import unnamed.ActivityStoreBusinessHourEditSw720dpBinding;
import unnamed.ActivityStoreSpecialBusinessHourEditSw600dpBinding;
import unnamed.ActivityStoreSpecialBusinessHourEditSw720dpBinding;
import unnamed.ActivityWebViewSw600dpBinding;
import unnamed.ActivityWebViewSw720dpBinding;
import unnamed.WebViewBinding;
import unnamed.EnterBusinessHourViewSw600dpBinding;
import unnamed.BusinessHoursBinding;
import unnamed.EnterBusinessHourViewSw720dpBinding;
import unnamed.EnterSpecialBusinessHourViewSw600dpBinding;
import unnamed.EnterSpecialBusinessHourViewSw720dpBinding;
import unnamed.EnterSpecialBusinessHourViewBinding;
import unnamed.EnterStartEndTimeViewBinding;
import unnamed.EnterStartEndTimeViewSw600dpBinding;
import unnamed.EnterStartEndTimeViewSw720dpBinding;
import unnamed.FragmentChooseBussinessHourSw720dpBinding;
import unnamed.TimePickerDialogBinding;
import unnamed.TimePickerDialogBindingImpl;
import unnamed.FragmentChooseStoreBinding2;
import unnamed.FragmentChooseStoreSw600dpBinding;
import unnamed.FragmentChooseStoreSw720dpBinding;
import unnamed.ItemChooseStoreBinding;
import unnamed.ItemChooseStoreSw600dpBinding;
import unnamed.ItemChooseStoreSw720dpBinding;
import unnamed.LayoutWebViewOfflineBinding;
import unnamed.BindingMapper;
import unnamed.HourSettingBindingImpl;
import unnamed.BusinessHourBinding;
import unnamed.DataBindingTagResources;
import unnamed.BindingPreconditions;
import unnamed.StringFormatter;
import unnamed.LayoutIds;
import unnamed.LayoutNameIdMap;
import unnamed.DataBinderMapperBase;
import unnamed.BindingBase;

/**
 * Keeps no instance state; every lookup reads the static table or the views passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapperBase
{
    // Maps layout resource ids to the case numbers used in getDataBinder
    public static final SparseIntArray layoutIds;

    /**
     * Filled once at class load, and the initial capacity of 17 equals the number of entries.
     * Values must stay positive and distinct: getDataBinder treats 0 as an unknown layout and
     * switches on the value, so a duplicate would send two layouts into one case.
     */
    static
    {
        layoutIds = new SparseIntArray(17);
        // Example: activity_business_hour_setting maps to 1, so getDataBinder for that layout id
        // takes case 1 and then tests the root's tag against that layout's three folders.
        layoutIds.put(LayoutIds.activity_business_hour_setting, 1);
        layoutIds.put(LayoutIds.activity_edit_gallery_photo, 2);
        layoutIds.put(LayoutIds.activity_image_management, 3);
        layoutIds.put(LayoutIds.activity_jko_pay_web_view, 4);
        layoutIds.put(LayoutIds.activity_refund_apply_for, 5);
        layoutIds.put(LayoutIds.activity_refund_detail, 6);
        layoutIds.put(LayoutIds.activity_store_business_hour_edit, 7);
        layoutIds.put(LayoutIds.activity_store_managment, 8);
        layoutIds.put(LayoutIds.activity_store_special_business_hour_edit, 9);
        layoutIds.put(LayoutIds.activity_web_view, 10);
        layoutIds.put(LayoutIds.enter_business_hour_view, 11);
        layoutIds.put(LayoutIds.enter_special_business_hour_view, 12);
        layoutIds.put(LayoutIds.enter_start_end_time_view, 13);
        layoutIds.put(LayoutIds.fragment_choose_bussiness_hour, 14);
        layoutIds.put(LayoutIds.fragment_choose_store, 15);
        layoutIds.put(LayoutIds.item_choose_store, 16);
        layoutIds.put(LayoutIds.layout_web_view_offline, 17);
    }

    @Override
    public final List collectDependencies()
    {
        // Capacity 1 matches the single mapper added; it comes from the library's baseAdapters
        // package, not from this class, despite the shared simple name.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag)
    {
        // The map is keyed by layout name. An unknown name yields null from the map, which becomes
        // 0 here; the Integer is unboxed only when it is present.
        Integer tmpVal = (Integer) LayoutNameIdMap.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final BindingBase getDataBinder(DataBindingComponent component, View view, int layoutId)
    {
        // SparseIntArray.get returns 0 for a key that was never put. Any layout outside the table
        // therefore skips the tag checks and reaches the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0)
        {
            // The tag is a string of the form folder/layoutname_0. Its folder part decides which
            // width variant's binding class is built, and the layout part must agree with the case
            // chosen from the layout id.
            final Object tag = view.getTag();
            if (tag == null)
            {
                // The untagged root is reported through fail; if fail returns instead of throwing,
                // null is returned and no binding is built.
                BindingPreconditions.fail("view must have a tag");
                return null;
            }
            // Each case compares the tag with exact strings, so at most one test can match and the
            // order of tests within a case does not change the result.
            switch (localizedLayoutId)
            {
            case 1:
            {
                // Example: layout id activity_business_hour_setting with tag
                // "layout-sw600dp/activity_business_hour_setting_0" returns
                // ActivityBusinessHourSettingSw600dpBinding. The same id with the "layout/" tag
                // returns ActivityBusinessHourSettingBinding, and with the sw720dp tag it returns
                // BusinessHourBinding.
                if ("layout-sw600dp/activity_business_hour_setting_0".equals(tag))
                {
                    return new ActivityBusinessHourSettingSw600dpBinding(component, view);
                }
                if ("layout/activity_business_hour_setting_0".equals(tag))
                {
                    return new ActivityBusinessHourSettingBinding(component, view);
                }
                if ("layout-sw720dp/activity_business_hour_setting_0".equals(tag))
                {
                    return new BusinessHourBinding(component, view);
                }
                // Reached when the tag names no folder of this layout, for instance a tag written
                // for a different layout. The tag is joined to the message by
                // StringFormatter.withPrefix, and null is returned if invalidTag does not throw.
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_business_hour_setting is invalid. Received: "));
                return null;
            }
            // Same three-folder test as case 1, in a different order; each folder maps to its own
            // binding class.
            case 2:
            {
                if ("layout/activity_edit_gallery_photo_0".equals(tag))
                {
                    return new ActivityEditGalleryPhotoBinding(component, view);
                }
                if ("layout-sw720dp/activity_edit_gallery_photo_0".equals(tag))
                {
                    return new ActivityEditGalleryPhotoSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/activity_edit_gallery_photo_0".equals(tag))
                {
                    return new ActivityEditGalleryPhotoSw600dpBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_edit_gallery_photo is invalid. Received: "));
                return null;
            }
            case 3:
            {
                if ("layout-sw720dp/activity_image_management_0".equals(tag))
                {
                    return new ActivityImageManagementSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/activity_image_management_0".equals(tag))
                {
                    return new ActivityImageManagementSw600dpBinding(component, view);
                }
                if ("layout/activity_image_management_0".equals(tag))
                {
                    return new ActivityImageManagementBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_image_management is invalid. Received: "));
                return null;
            }
            // Three folders, each with its own class; any other tag falls to the invalid-tag
            // report.
            case 4:
            {
                if ("layout/activity_jko_pay_web_view_0".equals(tag))
                {
                    return new ActivityJkoPayWebViewBinding(component, view);
                }
                if ("layout-sw720dp/activity_jko_pay_web_view_0".equals(tag))
                {
                    return new ActivityJkoPayWebViewSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/activity_jko_pay_web_view_0".equals(tag))
                {
                    return new ActivityJkoPayWebViewSw600dpBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_jko_pay_web_view is invalid. Received: "));
                return null;
            }
            // The default folder builds TransactionDetailBindingImpl, while the two width folders
            // use classes named after this layout.
            case 5:
            {
                if ("layout-sw600dp/activity_refund_apply_for_0".equals(tag))
                {
                    return new ActivityRefundApplyForSw600dpBinding(component, view);
                }
                if ("layout-sw720dp/activity_refund_apply_for_0".equals(tag))
                {
                    return new ActivityRefundApplyForSw720dpBinding(component, view);
                }
                if ("layout/activity_refund_apply_for_0".equals(tag))
                {
                    return new TransactionDetailBindingImpl(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_refund_apply_for is invalid. Received: "));
                return null;
            }
            // In this case the sw600dp folder builds RefundDetailBinding, and the default and
            // sw720dp folders use the classes named for activity_refund_detail.
            case 6:
            {
                if ("layout/activity_refund_detail_0".equals(tag))
                {
                    return new ActivityRefundDetailBinding(component, view);
                }
                if ("layout-sw600dp/activity_refund_detail_0".equals(tag))
                {
                    return new RefundDetailBinding(component, view);
                }
                if ("layout-sw720dp/activity_refund_detail_0".equals(tag))
                {
                    return new ActivityRefundDetailSw720dpBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_refund_detail is invalid. Received: "));
                return null;
            }
            // Same three-folder pattern as the cases above.
            case 7:
            {
                if ("layout-sw720dp/activity_store_business_hour_edit_0".equals(tag))
                {
                    return new ActivityStoreBusinessHourEditSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/activity_store_business_hour_edit_0".equals(tag))
                {
                    return new ActivityStoreBusinessHourEditSw600dpBinding(component, view);
                }
                if ("layout/activity_store_business_hour_edit_0".equals(tag))
                {
                    return new ActivityStoreBusinessHourEditBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_store_business_hour_edit is invalid. Received: "));
                return null;
            }
            // Only the default folder is accepted, so a width-qualified tag for this layout is
            // reported as invalid.
            case 8:
            {
                if ("layout/activity_store_managment_0".equals(tag))
                {
                    return new ActivityStoreManagmentBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_store_managment is invalid. Received: "));
                return null;
            }
            // The default folder builds HourSettingBindingImpl; the two width folders use the
            // special-business-hour classes.
            case 9:
            {
                if ("layout/activity_store_special_business_hour_edit_0".equals(tag))
                {
                    return new HourSettingBindingImpl(component, view);
                }
                if ("layout-sw720dp/activity_store_special_business_hour_edit_0".equals(tag))
                {
                    return new ActivityStoreSpecialBusinessHourEditSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/activity_store_special_business_hour_edit_0".equals(tag))
                {
                    return new ActivityStoreSpecialBusinessHourEditSw600dpBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_store_special_business_hour_edit is invalid. Received: "));
                return null;
            }
            // The default folder builds WebViewBinding; the width folders use the classes named
            // for activity_web_view.
            case 10:
            {
                if ("layout-sw600dp/activity_web_view_0".equals(tag))
                {
                    return new ActivityWebViewSw600dpBinding(component, view);
                }
                if ("layout-sw720dp/activity_web_view_0".equals(tag))
                {
                    return new ActivityWebViewSw720dpBinding(component, view);
                }
                if ("layout/activity_web_view_0".equals(tag))
                {
                    return new WebViewBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for activity_web_view is invalid. Received: "));
                return null;
            }
            // The default folder builds BusinessHoursBinding, and sw600dp and sw720dp use their
            // own classes.
            case 11:
            {
                if ("layout-sw600dp/enter_business_hour_view_0".equals(tag))
                {
                    return new EnterBusinessHourViewSw600dpBinding(component, view);
                }
                if ("layout/enter_business_hour_view_0".equals(tag))
                {
                    return new BusinessHoursBinding(component, view);
                }
                if ("layout-sw720dp/enter_business_hour_view_0".equals(tag))
                {
                    return new EnterBusinessHourViewSw720dpBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for enter_business_hour_view is invalid. Received: "));
                return null;
            }
            // Same three-folder pattern, each variant with a class named after
            // enter_special_business_hour_view.
            case 12:
            {
                if ("layout-sw600dp/enter_special_business_hour_view_0".equals(tag))
                {
                    return new EnterSpecialBusinessHourViewSw600dpBinding(component, view);
                }
                if ("layout-sw720dp/enter_special_business_hour_view_0".equals(tag))
                {
                    return new EnterSpecialBusinessHourViewSw720dpBinding(component, view);
                }
                if ("layout/enter_special_business_hour_view_0".equals(tag))
                {
                    return new EnterSpecialBusinessHourViewBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for enter_special_business_hour_view is invalid. Received: "));
                return null;
            }
            // Same three-folder pattern for enter_start_end_time_view.
            case 13:
            {
                if ("layout/enter_start_end_time_view_0".equals(tag))
                {
                    return new EnterStartEndTimeViewBinding(component, view);
                }
                if ("layout-sw720dp/enter_start_end_time_view_0".equals(tag))
                {
                    return new EnterStartEndTimeViewSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/enter_start_end_time_view_0".equals(tag))
                {
                    return new EnterStartEndTimeViewSw600dpBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for enter_start_end_time_view is invalid. Received: "));
                return null;
            }
            // Here sw600dp builds TimePickerDialogBinding and the default folder builds
            // TimePickerDialogBindingImpl; only sw720dp uses a class named for this layout.
            case 14:
            {
                if ("layout-sw720dp/fragment_choose_bussiness_hour_0".equals(tag))
                {
                    return new FragmentChooseBussinessHourSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/fragment_choose_bussiness_hour_0".equals(tag))
                {
                    return new TimePickerDialogBinding(component, view);
                }
                if ("layout/fragment_choose_bussiness_hour_0".equals(tag))
                {
                    return new TimePickerDialogBindingImpl(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for fragment_choose_bussiness_hour is invalid. Received: "));
                return null;
            }
            // The default variant of fragment_choose_store is built inline; the two width variants
            // use their own constructors.
            case 15:
            {
                if ("layout/fragment_choose_store_0".equals(tag))
                {
                    // mapBindings walks the view tree and fills an array of 8 slots. The
                    // viewsWithIds table of FragmentChooseStoreBinding2 places views that carry
                    // ids into their slots.
                    Object[] bindings = BindingBase.mapBindings(component, view, 8, null, FragmentChooseStoreBinding2.viewsWithIds);
                    // Slot indexes are fixed by that table: 0 is the root RelativeLayout, 1 the
                    // toolbar, 2 the first icon, 3 the title, 4 the second icon, 5 the inner
                    // layout, 6 the list and 7 the progress bar.
                    RelativeLayout layout = (RelativeLayout) bindings[5];
                    ImageView secondIcon = (ImageView) bindings[4];
                    ImageView firstIcon = (ImageView) bindings[2];
                    ProgressBar progressBar = (ProgressBar) bindings[7];
                    RecyclerView storeList = (RecyclerView) bindings[6];
                    TextView title = (TextView) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    FragmentChooseStoreBinding2 binding = new FragmentChooseStoreBinding2(component, view, layout, secondIcon, firstIcon, storeList, title, toolbar);
                    // dirtyFlags is first set to all ones (-1L). Later it is set to 1 while
                    // holding the binding's lock, which makes the value visible to any code that
                    // reads it under the same lock; then requestRebind is called.
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    // The root's string tag has already served for dispatch, so slot 0's tag is
                    // cleared first, and only then is setRootTag called with the same root view.
                    binding.setRootTag(view);
                    synchronized (binding)
                    {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                // The width variants of this layout are built by their own constructors, without
                // the inline mapping used above.
                if ("layout-sw720dp/fragment_choose_store_0".equals(tag))
                {
                    return new FragmentChooseStoreSw720dpBinding(component, view);
                }
                if ("layout-sw600dp/fragment_choose_store_0".equals(tag))
                {
                    return new FragmentChooseStoreSw600dpBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for fragment_choose_store is invalid. Received: "));
                return null;
            }
            // All three item_choose_store variants are built the same way. Only the binding class
            // and its viewsWithIds table differ: 3 slots, where 0 is the item layout, 1 the icon
            // and 2 the label.
            case 16:
            {
                if ("layout/item_choose_store_0".equals(tag))
                {
                    Object[] bindings = BindingBase.mapBindings(component, view, 3, null, ItemChooseStoreBinding.viewsWithIds);
                    ImageView icon = (ImageView) bindings[1];
                    RelativeLayout itemLayout = (RelativeLayout) bindings[0];
                    TextView label = (TextView) bindings[2];
                    ItemChooseStoreBinding binding = new ItemChooseStoreBinding(view, icon, itemLayout, label, component);
                    binding.dirtyFlags = -1L;
                    // rootLayout is slot 0, the root that carried the dispatch tag, so this clears
                    // that string tag. The binding is then stored on the root under the
                    // DataBindingTagResources.dataBinding key; Android keeps keyed tags separate
                    // from the plain tag.
                    binding.rootLayout.setTag(null);
                    view.setTag(DataBindingTagResources.dataBinding, binding);
                    synchronized (binding)
                    {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                // Example: layout id item_choose_store maps to 16, and a tag of
                // "layout-sw600dp/item_choose_store_0" reaches this branch and yields an
                // ItemChooseStoreSw600dpBinding.
                if ("layout-sw600dp/item_choose_store_0".equals(tag))
                {
                    Object[] bindings = BindingBase.mapBindings(component, view, 3, null, ItemChooseStoreSw600dpBinding.viewsWithIds);
                    ImageView icon = (ImageView) bindings[1];
                    RelativeLayout itemLayout = (RelativeLayout) bindings[0];
                    TextView label = (TextView) bindings[2];
                    ItemChooseStoreSw600dpBinding binding = new ItemChooseStoreSw600dpBinding(view, icon, itemLayout, label, component);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(DataBindingTagResources.dataBinding, binding);
                    synchronized (binding)
                    {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                // Same steps as the two branches above, using the sw720dp class and its slot
                // table.
                if ("layout-sw720dp/item_choose_store_0".equals(tag))
                {
                    Object[] bindings = BindingBase.mapBindings(component, view, 3, null, ItemChooseStoreSw720dpBinding.viewsWithIds);
                    ImageView icon = (ImageView) bindings[1];
                    RelativeLayout itemLayout = (RelativeLayout) bindings[0];
                    TextView label = (TextView) bindings[2];
                    ItemChooseStoreSw720dpBinding binding = new ItemChooseStoreSw720dpBinding(view, icon, itemLayout, label, component);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(DataBindingTagResources.dataBinding, binding);
                    synchronized (binding)
                    {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for item_choose_store is invalid. Received: "));
                return null;
            }
            // Only the default folder exists for this layout, so any other tag is reported as
            // invalid.
            case 17:
            {
                if ("layout/layout_web_view_offline_0".equals(tag))
                {
                    return new LayoutWebViewOfflineBinding(component, view);
                }
                BindingMapper.invalidTag(StringFormatter.withPrefix(tag, "The tag for layout_web_view_offline is invalid. Received: "));
                return null;
            }
            // Every value in the table from 1 to 17 has its own case, so this branch only falls
            // through to the final return null.
            default:
                break;
            }
        }
        // Reached for layout ids missing from the table, where the lookup gave 0.
        return null;
    }

    /**
     * Overload for several root views; it returns null in every case. Its only effect is to report
     * a missing tag when the layout is known and the first view has none.
     */
    @Override
    public final BindingBase getDataBinder(DataBindingComponent component, View[] views, int layoutId)
    {
        // Only views[0] is checked. The length test comes first, so an empty array is never
        // indexed and simply yields null.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null)
        {
            BindingPreconditions.fail("view must have a tag");
        }
        return null;
    }
}
