package unnamed;

import com.soltafen.merchant.api.Callback;

/**
 * Answer of the transaction detail inquiry (PaymentResultCallback plays it for the detail screen).
 */
public interface TransactionDetailCallback extends Callback {
}
