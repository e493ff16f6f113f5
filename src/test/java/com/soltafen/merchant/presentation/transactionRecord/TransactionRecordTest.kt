/*
 * Exercises the Compose transaction record screen and what it depends on. That covers the home
 * tile choosing between it and the older day list by feature flag, the record list and its filter,
 * the detail screen and its link to the original purchase, the refund flow, the feature-flag
 * repository and the cert-pin updater. Each test signs in through its own AppDriver and saves
 * store S0001. setFlag changes the StubServer through its _admin/flags route before the screen
 * that reads the flag is made. The flag and pin classes come straight from Koin's global
 * container, and tearDown stops the driver and Koin so each test starts clean.
 */
package com.soltafen.merchant.presentation.transactionRecord

import android.app.Activity
import android.content.Intent
import com.altetor.jkoandroidmanager.certpin.CertPinRemoteDataSource
import com.soltafen.merchant.HomeActivity
import com.soltafen.merchant.NewRefundListActivity
import com.soltafen.merchant.model.BusinessFunctionConstant
import com.soltafen.merchant.presentation.transactionRecord.refundApply.RefundApplyActivity
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity
import com.soltafen.merchant.start.AppDriver
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.FeatureFlagRepository
import unnamed.FeatureFlagSet
import unnamed.FeatureFlagType
import unnamed.PinnedConfigLoader
import unnamed.updatePins

/** Transaction record, detail, refund, feature flags and cert pins against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3200dp") // a screen tall enough for a page of 25 records
class TransactionRecordTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own driver and its
     * own server on a fresh port.
     */
    private val app = AppDriver()
    /**
     * The maintenance switch, maintenance setting and update keys that the tests set and read come
     * from this constant.
     */
    private val flag = BusinessFunctionConstant.TRANSACTION_RECORD

    @After
    fun tearDown() {
        app.stop()
        GlobalContext.stopKoin()
    }

    private fun signIn() {
        app.launch().run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in")
        // the store the home screen picks
        AppConfig.saveStoreId("S0001")
    }

    /** The intent of the home grid's transaction-record tile (home part). */
    private fun openRecords() {
        signIn()
        // The screen is built directly rather than through the home tile, so these tests do not
        // depend on the tile's flag.
        val intent = Intent(AppConfig.context, TransactionRecordActivity::class.java)
        // Pushing the built controller makes it the driver's current screen. settle then waits for
        // the first page loads and lays out the Compose content.
        app.stack.push(Robolectric.buildActivity(TransactionRecordActivity::class.java, intent).setup())
        app.settle()
    }

    private fun setFlag(id: String, variation: String) {
        // The body has the same id and variation shape that AppDriver.server posts for an unknown
        // key.
        val body = JSONObject().put("id", id).put("variation", variation).toString().toRequestBody("application/json".toMediaType())
        // execute blocks until the server has answered, so the flag is in place before the next
        // line. close releases the response.
        OkHttpClient().newCall(Request.Builder().url(app.server.baseUrl() + "_admin/flags").post(body).build()).execute().close()
    }

    private fun chooseReasonAndApply() {
        // The reason list is opened by its placeholder text, one reason is chosen, then the submit
        // button is pressed. Each click settles before the next.
        app.run("click 請選擇退款原因").run("click 商品售完").run("click 申請退款")
    }

    @Test
    fun homeAccountsTileOpensTheRecordWhenItsFlagIsOnElseTheDayList() {
        signIn()
        app.run("click 帳務")
        assertTrue(app.screen(), app.current() is TransactionRecordActivity)
        // the flag is read when the home screen is made
        setFlag("op-transaction_record-enable", "false")
        // A fresh HomeActivity is opened over the old one so the changed flag is read when it is
        // created. The old home under it still holds the earlier value.
        app.open(Intent(AppConfig.context, HomeActivity::class.java)).run("click 帳務")
        assertTrue(app.screen(), app.current() is NewRefundListActivity)
    }

    @Test
    @Config(qualifiers = "w400dp-h6000dp") // all 28 of the day's records on one screen
    fun listShowsTheDaysRecordsAndAmountAndFilters() {
        openRecords()
        // containsAll needs each string as a whole text: the title, the day's total, one refund
        // amount and one payment amount.
        assertTrue(app.texts().containsAll(listOf("交易紀錄", "TWD 7,580", "-TWD 385", "+TWD 490")))
        // the first load (3 pages of 25) holds all 28 of the day's records, the oldest (09:00) included
        assertTrue(app.texts().toString(), app.texts().any { it.endsWith(" 09:00") })
        // The 退款 filter keeps only refunds, which are then drawn with the minus sign after the
        // currency rather than before it.
        app.run("click 退款")
        assertTrue(app.texts().contains("TWD -385"))
        assertFalse(app.texts().contains("+TWD 490"))
    }

    @Test
    fun maintenanceFlagShowsTheNoticeInsteadOfTheList() {
        // The flag is set before sign-in and before the screen exists, so the first read already
        // sees it.
        setFlag(flag.maintenanceSwitchKey, "true")
        openRecords()
        assertTrue(app.texts().containsAll(listOf("交易紀錄維護中", "交易紀錄暫停服務，請稍後再試")))
        assertFalse(app.texts().contains("-TWD 385"))
    }

    @Test
    fun detailShowsItsBlocksAndFollowsItsDeepLink() {
        openRecords()
        // The click matches the first clickable Compose node whose text contains the amount.
        app.run("click -TWD 385")
        assertTrue(app.current() is TransactionDetailActivity)
        assertTrue(app.texts().containsAll(listOf("退款明細", "原交易", "P001020")))
        // the link to the original purchase goes through the route table
        app.run("click P001020")
        // The link opened a new detail screen whose intent carries the purchase number as an
        // extra.
        assertEquals("P001020", app.current().intent.getStringExtra("extra_purchase_no"))
        assertTrue(app.texts().containsAll(listOf("交易明細", "已全額退款", "退款紀錄")))
    }

    @Test
    fun refundGoesThroughAndShowsInTheDetail() {
        openRecords()
        // The first click opens the 490 record's detail, and that screen's 退款 button opens the
        // apply screen.
        app.run("click +TWD 490").run("click 退款")
        val refund = app.current()
        assertTrue(refund is RefundApplyActivity)
        assertTrue(app.texts().contains("TWD 490"))
        chooseReasonAndApply()
        // The apply screen is held in refund because current() moves to the screen below once
        // settle pops the finished one.
        assertTrue(refund.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(refund).resultCode)
        // receiveResult hands the apply screen's intent and RESULT_OK to the detail screen
        // beneath, and settle then lets its reload finish before the texts are read.
        shadowOf(app.current()).receiveResult(refund.intent, Activity.RESULT_OK, null)
        app.settle()
        assertTrue(app.texts().containsAll(listOf("已全額退款", "退款紀錄", "-$490")))
    }

    @Test
    fun refundAboveTheAmountLeftIsRefused() {
        openRecords()
        // P001020 was refunded in full already; the detail still offers a refund
        app.run("click +TWD 385").run("click 退款")
        chooseReasonAndApply()
        // A refused refund leaves the apply screen open with the error text.
        assertTrue(app.current() is RefundApplyActivity)
        assertTrue(app.texts().contains("退款金額超過可退金額"))
    }

    @Test
    fun flagsAreEvaluatedAndReadFromTheCache() = runBlocking {
        signIn()
        val flags = GlobalContext.get().get<FeatureFlagRepository>()
        // The update flag's variation is a JSON object given as text.
        setFlag(flag.updateKey, """{"Status":"suggestUpdate","Title":"有新版本"}""")
        // Evaluation asks the server for user U1001 and the APP type only. The getters below are
        // checked against what this one call brought back.
        flags.evaluateFlags("U1001", "6.21.0", "139", listOf(FeatureFlagType.APP), emptyList())
        assertTrue(flags.getBooleanFlag(FeatureFlagType.APP, "op-transaction_record-enable"))
        // The maintenance flag was not set here, so the server's default leaves it off.
        assertFalse(flags.getFlagValue(FeatureFlagType.APP, flag.maintenanceSwitchKey, flag.maintenanceSettingKey).flagEnabled)
        // The update flag comes back as the same raw JSON text that was set, not parsed.
        assertEquals("""{"Status":"suggestUpdate","Title":"有新版本"}""", flags.getStringFlag(FeatureFlagType.APP, flag.updateKey))
    }

    @Test
    fun unsignedPinUpdateIsRefusedAndTheBuiltInPinsStay() = runBlocking {
        signIn()
        val source = GlobalContext.get().get<CertPinRemoteDataSource>()
        val loader = GlobalContext.get().get<PinnedConfigLoader>()
        // the stand-in hands out an update, but cannot sign it
        assertEquals(1, source.evaluate(FeatureFlagSet("U1001", emptyList())).getOrNull()!!.size)
        // updatePins answers false for the update it cannot accept. loader.pins must still equal
        // the built-in defaultPins afterwards.
        assertFalse(loader.updatePins(source, FeatureFlagSet("U1001", emptyList())))
        assertEquals(PinnedConfigLoader.defaultPins, loader.pins)
    }
}
