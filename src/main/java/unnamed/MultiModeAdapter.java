/*
 * A RecyclerView adapter that shows one of three kinds of rows from a single shared list, chosen
 * by the mode fixed at construction: mode 0 gives news rows, mode 1 gives refund history rows, and
 * any other value gives ticket event rows. onCreateViewHolder inflates the layout and holder type
 * for the mode, and onBindViewHolder casts that holder and the list item back to the types for the
 * same mode. The list must therefore hold only items of the mode's type. The second constructor
 * always selects the ticket mode and stores a listener in place of an activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.model.News;
import com.soltafen.merchant.model.RefundProc;
import com.soltafen.merchant.model.TicketEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiModeAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final List items;
    /**
     * Holds a BaseActivity from the first constructor or a TicketEventListener from the second.
     * onCreateViewHolder casts it to NewRefundHistoryActivity in mode 1 and to TicketEventListener
     * in any other mode except 0, so the object passed in must match the mode.
     */
    public final Object context;

    public MultiModeAdapter(BaseActivity activity, ArrayList list, int mode) {
        super();
        this.mode = mode;
        this.context = activity;
        // The list reference is stored as given, so later changes to it show up on the next count
        // or bind.
        this.items = list;
    }

    /**
     * Always uses mode 2, so onCreateViewHolder and onBindViewHolder take their default
     * ticket-event branches.
     */
    public MultiModeAdapter(ArrayList arrayList, TicketEventListener context) {
        super();
        this.mode = 2;
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        final int mode = this.mode;
        final List list = this.items;
        switch (mode) {
            case 0: {
                // Only mode 0 treats a null list as empty and returns 0; the other modes throw
                // NullPointerException when the list is null.
                int size = list != null ? list.size() : 0;
                count = size;
                break;
            }
            case 1: {
                count = list.size();
                break;
            }
            default: {
                // The cast needs an ArrayList; both constructors only accept one, so this holds.
                count = ((ArrayList)list).size();
                break;
            }
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int mode = this.mode;
        final List list = this.items;
        switch (mode) {
            case 0: {
                NewsViewHolder newsHolder = (NewsViewHolder)holder;
                final News news = (News)list.get(position);
                // Each field is set only when it is not null. A null field skips setText, so the
                // view keeps whatever text it had from an earlier bind.
                if (news.getDate() != null) {
                    // Keeps the first ten characters of the date. A date string shorter than ten
                    // characters throws StringIndexOutOfBoundsException.
                    newsHolder.date.setText(news.getDate().substring(0, 10));
                }
                if (news.getTitle() != null) {
                    newsHolder.title.setText(news.getTitle());
                }
                if (news.getDiscription() != null) {
                    newsHolder.description.setText(news.getDiscription());
                }
                break;
            }
            case 1: {
                RefundViewHolder refundHolder = (RefundViewHolder)holder;
                RefundProc refundProc = (RefundProc)list.get(position);
                // When isTWQR is true, the phone slot shows the acquiring institution instead of
                // the telephone number.
                if (refundProc.isTWQR()) {
                    refundHolder.phoneText.setText(refundProc.getAcquiringInstitution());
                } else {
                    refundHolder.phoneText.setText(refundProc.getTel());
                }
                if (refundProc.getDateTime() != null) {
                    refundHolder.dateText.setText(refundProc.getDateTime());
                }
                if (refundProc.getAmount() != null) {
                    refundHolder.amountText.setText(AmountFormatter.format(refundProc.getAmount()));
                }
                // Only type codes "1", "3" and "4" set a label. An empty or null type, or any
                // other code, leaves typeText unchanged.
                if (!TextUtils.isEmpty(refundProc.getType())) {
                    if ("1".equals(refundProc.getType())) {
                        refundHolder.typeText.setText("支付(退)");
                    } else if ("3".equals(refundProc.getType())) {
                        refundHolder.typeText.setText("點餐(退)");
                    } else if ("4".equals(refundProc.getType())) {
                        refundHolder.typeText.setText("外送(退)");
                    }
                }
                break;
            }
            default: {
                TicketViewHolder ticketHolder = (TicketViewHolder)holder;
                TicketEvent event = null;
                ArrayList arrayList = (ArrayList)list;
                Object item;
                // Any failure fetching or casting the item is captured as a Result failure, so a bad
                // position leaves the row unbound instead of crashing.
                try {
                    item = (TicketEvent)arrayList.get(position);
                } catch (Throwable throwable) {
                    item = kotlin.ResultKt.createFailure(throwable);
                }
                // On failure, event stays null and the row is skipped by the check below.
                if (!(item instanceof kotlin.Result.Failure)) {
                    event = (TicketEvent)item;
                }
                if (event != null) {
                    // The event is kept on the holder as well as being shown in the name and time
                    // fields.
                    ticketHolder.ticketEvent = event;
                    ticketHolder.name.setText(event.getName());
                    ticketHolder.time.setText(event.getFormattedTimeString());
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        NewRefundHistoryActivity activity;
        int layoutId;
        final int mode = this.mode;
        final Object context = this.context;
        switch (mode) {
            case 0: {
                layoutId = LayoutIds.item_jkos_news;
                // Inflating against the parent with attachToRoot false gives the row layout params
                // from the RecyclerView without adding it to the parent yet.
                viewHolder = new NewsViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
                break;
            }
            case 1: {
                layoutId = LayoutIds.item_new_refund_history_list;
                activity = (NewRefundHistoryActivity)context;
                // The cast needs the first constructor to have been given a
                // NewRefundHistoryActivity whenever the mode is 1.
                viewHolder = new RefundViewHolder(activity, View.inflate(parent.getContext(), layoutId, null));
                break;
            }
            default: {
                // Calling getClass throws NullPointerException right away if parent is null.
                parent.getClass();
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ticket_event_mpos, parent, false);
                // The stored context must implement TicketEventListener, or this cast throws
                // ClassCastException.
                viewHolder = new TicketViewHolder(Objects.requireNonNull(view), (TicketEventListener)context);
                break;
            }
        }
        return viewHolder;
    }
}
