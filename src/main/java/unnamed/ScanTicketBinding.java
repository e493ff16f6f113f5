/*
 * Binding for the ticket scanner layout: inflate creates the view tree, checks that every needed
 * view exists and returns the views as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltafen.merchant.view.ViewfinderView;

/** View binding of the ticket scanner (activity_scan_ticket_qrcode). */
public final class ScanTicketBinding {
    /**
     * root is the inflated layout; the other fields are its child views, found by id.
     */
    public final View root;
    public final SurfaceView previewView;
    public final ViewfinderView viewfinderView;
    public final View flashLayout;
    public final ImageView ivClose;
    public final TextView tvQrCodeTicketEventName;
    public final TextView tvQrCodeTicketEventDate;

    public ScanTicketBinding(View root, SurfaceView previewView, ViewfinderView viewfinderView, View flashLayout, ImageView ivClose, TextView tvQrCodeTicketEventName, TextView tvQrCodeTicketEventDate) {
        this.root = root;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
        this.flashLayout = flashLayout;
        this.ivClose = ivClose;
        this.tvQrCodeTicketEventName = tvQrCodeTicketEventName;
        this.tvQrCodeTicketEventDate = tvQrCodeTicketEventDate;
    }

    public static ScanTicketBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller attaches root itself.
        View root = inflater.inflate(LayoutIds.activity_scan_ticket_qrcode, null, false);
        // The six views the constructor needs; each missing one is reported to
        // BindingMapper.missingView with its resource name.
        int[] ids = {ViewIds2.preview_view, ViewIds2.viewfinder_view, ViewIds2.flash_layout, ViewIds2.iv_close,
                ViewIds2.tv_qr_code_ticket_event_name, ViewIds2.tv_qr_code_ticket_event_date};
        for (int id : ids) {
            // findViewById searches the whole tree under root, so nested views count.
            if (root.findViewById(id) == null) {
                BindingMapper.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up again by id after the checks.
        return new ScanTicketBinding(root, root.findViewById(ViewIds2.preview_view), root.findViewById(ViewIds2.viewfinder_view),
                root.findViewById(ViewIds2.flash_layout), root.findViewById(ViewIds2.iv_close),
                root.findViewById(ViewIds2.tv_qr_code_ticket_event_name), root.findViewById(ViewIds2.tv_qr_code_ticket_event_date));
    }

    public final View getRoot() {
        return root;
    }
}
