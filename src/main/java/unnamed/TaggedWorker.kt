package unnamed

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Message
import android.widget.TextView
import com.soltafen.merchant.ComputerActivity
import com.soltafen.merchant.GcmManagmentActivity
import com.soltafen.merchant.HomeActivity
import com.soltafen.merchant.ImageManagementActivity
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity
import com.soltafen.merchant.listener.ResponseListener
import com.soltafen.merchant.model.ImageManagePhoto
import com.soltafen.merchant.mpos.history.HistoryFragment
import com.soltafen.merchant.mpos.history.HistoryListAdapter
import com.soltafen.merchant.mpos.history.TransactionInfoActivity
import com.soltafen.merchant.mpos.model.ListItemContent
import org.json.JSONException
import org.json.JSONObject

/**
 * The kinds the built screens use: 22 (push campaigns' follower count), 23 (mPOS history row
 * taps), 24 (home re-login), 26 (store photo upload) and 28 (cashback save, the else branch). The
 * other kinds R8 merged into this class wait in unbuilt/src/main/java/unnamed/TaggedWorker.kt.
 */
open class TaggedWorker(@JvmField val kind: Int, @JvmField var payload: Any?) :
    ResponseListener,
    HistoryListAdapter.OnItemClickListener {

    /**
     * Starts the first request for the kind. Each branch builds an ActivityAsyncTask with a code
     * for its screen and runs it on the shared thread pool, so it does not queue behind other
     * AsyncTasks on the serial executor.
     */
    override fun onSetup() {
        when (kind) {
            22 -> {
                val gcmManagmentActivity = payload as GcmManagmentActivity
                // The task is saved as firstLoadTask before it runs, so the screen holds the task
                // that is in flight.
                ActivityAsyncTask(gcmManagmentActivity, 7)
                    .also { gcmManagmentActivity.firstLoadTask = it }
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

            // Kind 24 starts nothing here. Its answer still arrives through onResponse or
            // onTimeout.
            24 -> {}
            26 -> {
                val imageManagementActivity = payload as ImageManagementActivity
                // Unlike kind 22, no reference to this task is kept on the activity.
                ActivityAsyncTask(imageManagementActivity, 12)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

            else -> {
                // Any kind other than 22, 24 and 26, including 23, falls here, so payload must be
                // a JkosCoinFeedBackSettingActivity or the cast throws ClassCastException.
                val jkosCoinFeedBackSettingActivity = payload as JkosCoinFeedBackSettingActivity
                ActivityAsyncTask(jkosCoinFeedBackSettingActivity, 16)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }
    }

    /**
     * Every branch reads the same reply shape: an int Result where 1 means success, a Message
     * string, and a ResultObject whose type depends on the kind. A null message or an obj that is
     * not a JSONObject throws past the JSONException catches; only kind 24 catches any Exception.
     */
    override fun onResponse(message: Message?) {
        when (kind) {
            22 -> {
                // ActivityAsyncTask 7 showed the loading view; the answer hides it.
                (payload as GcmManagmentActivity).setLoadingVisible(false)
                // The outer catch covers a missing Result or Message. The inner one covers a
                // missing ResultObject on success.
                try {
                    val jSONObject = message!!.obj as JSONObject
                    val result = jSONObject.getInt("Result")
                    val resultMessage = jSONObject.getString("Message")
                    val gcmManagmentActivity = payload as GcmManagmentActivity
                    try {
                        // On success ResultObject is read as a string and shown unchanged as the
                        // follower count, so "42" becomes the text 42.
                        if (result == 1) {
                            (gcmManagmentActivity.binding.attentCount as TextView).text =
                                jSONObject.getString("ResultObject")
                        } else {
                            gcmManagmentActivity.showMessage(resultMessage)
                        }
                    } catch (e2: JSONException) {
                        e2.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            24 -> {
                val homeActivity = payload as HomeActivity
                // Every failure, whether bad JSON, a null message or a wrong obj type, ends in the
                // same token_illegal toast as a Result other than 1.
                try {
                    val o = message!!.obj as JSONObject
                    val result = o.getInt("Result")
                    // Message is read only so that a reply without it throws and goes to the
                    // catch.
                    o.getString("Message")
                    if (result == 1) {
                        val jsonobject = o.getJSONObject("ResultObject")
                        // The three values are stored before ComputerActivity opens, so that
                        // screen starts with the new token, store list and functions.
                        AppConfig.setToken(jsonobject.getString("Token"))
                        AppConfig.setStoreList(jsonobject.getString("StoreList"))
                        AppConfig.setFuncs(jsonobject.getString("Funcs"))
                        homeActivity.openActivity(
                            homeActivity,
                            ComputerActivity::class.java,
                            null
                        )
                    } else {
                        homeActivity.showToast(homeActivity.getString(StringResources.token_illegal))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    homeActivity.showToast(homeActivity.getString(StringResources.token_illegal))
                }
            }

            26 -> {
                val batchImageActivity = payload as ImageManagementActivity
                try {
                    val o = message!!.obj as JSONObject
                    val result = o.getInt("Result")
                    val resultMessage = o.getString("Message")
                    if (result == 1) {
                        // isNull is true both for a missing Images key and for a JSON null. Either
                        // way no photos are added, but the bitmap below is still shown.
                        val resultObject = o.getJSONObject("ResultObject")
                        if (!resultObject.isNull("Images")) {
                            val images = resultObject.getJSONArray("Images")
                            val length = images.length()
                            if (length > 0) {
                                // Photos are appended without clearing the list. For three images,
                                // indices 0 to 2 become three new ImageManagePhoto entries at its
                                // end.
                                for (i2 in 0..<length) {
                                    val batchImage = ImageManagePhoto(
                                        images.getJSONObject(i2)
                                    )
                                    batchImageActivity.photos.add(batchImage)
                                }
                            }
                        }
                        // The store photo shows the picture just uploaded.
                        batchImageActivity.binding.storePhoto.setImageBitmap(batchImageActivity.bitmap)
                    } else {
                        // On failure the server's Message is shown and the store photo is left
                        // unchanged.
                        batchImageActivity.showMessage(resultMessage)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    val jSONObject = message!!.obj as JSONObject
                    val result = jSONObject.getInt("Result")
                    val resultMessage = jSONObject.getString("Message")
                    val jkosCoinFeedBackSettingActivity = payload as JkosCoinFeedBackSettingActivity
                    // Success closes the screen through onBackPressed. Failure keeps it open and
                    // shows the server's Message.
                    if (result == 1) jkosCoinFeedBackSettingActivity.onBackPressed()
                    else jkosCoinFeedBackSettingActivity.showMessage(resultMessage)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Kinds 22 and 26 and the else case build a fresh ActivityAsyncTask with the same code and
     * pass it to retryTask, because an AsyncTask instance can be executed only once. Kind 24 only
     * shows the toast.
     */
    override fun onTimeout() {
        when (kind) {
            22 -> {
                val gcmManagmentActivity = payload as GcmManagmentActivity
                // The loading view shown by the timed-out task is hidden before the retry is
                // offered.
                gcmManagmentActivity.setLoadingVisible(false)
                // firstLoadTask is replaced by the new task too, so it names the latest attempt
                // rather than the timed-out one.
                gcmManagmentActivity.retryTask(
                    ActivityAsyncTask(gcmManagmentActivity, 7)
                        .also { gcmManagmentActivity.firstLoadTask = it }
                )
            }

            24 -> {
                val homeActivity = payload as HomeActivity
                homeActivity.showToast(homeActivity.getString(StringResources.token_illegal))
            }

            26 -> {
                val imageManagementActivity = payload as ImageManagementActivity
                ActivityAsyncTask(imageManagementActivity, 12)
                    .also { imageManagementActivity.retryTask(it) }
            }

            else -> {
                val jkosCoinFeedBackSettingActivity = payload as JkosCoinFeedBackSettingActivity
                ActivityAsyncTask(jkosCoinFeedBackSettingActivity, 16)
                    .also { jkosCoinFeedBackSettingActivity.retryTask(it) }
            }
        }
    }

    /**
     * Ignores kind, so payload must be a HistoryFragment whenever this listener is attached to the
     * adapter.
     */
    override fun onItemClick(itemIndex: Int) {
        val bundle = Bundle()
        val fragment = payload as HistoryFragment
        // itemIndex indexes the list the adapter shows.
        val item = fragment.filteredList[itemIndex] as ListItemContent
        // The order id and number are the only extras TransactionInfoActivity receives. An
        // itemIndex outside filteredList throws IndexOutOfBoundsException first.
        bundle.putString("order_id", item.orderId)
        bundle.putString("order_number", item.orderNo)
        val intent = Intent(fragment.requireContext(), TransactionInfoActivity::class.java)
        intent.putExtras(bundle)
        // Started from the fragment with request code 0, so the result returns to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, 0)
        // This must come right after the start call so that the right-to-left slide applies to
        // this transition.
        fragment.requireActivity().overridePendingTransition(
            AnimRes2.anim_right_to_left_in,
            AnimRes2.anim_right_to_left_out
        )
    }
}
