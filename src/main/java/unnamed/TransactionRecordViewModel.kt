/*
 * Drives the transaction record screen from one filter state flow. The paged list re-queries when
 * the filter's day range or type code changes, or when refresh bumps a counter. The amount is
 * fetched after launch, after each filter change and after each refresh, and it is written back
 * only if the filter still asks the same query. Launch checks feature flags before the first
 * amount load, and screen requests leave through uiEvents.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltafen.merchant.api.JkServerException
import com.soltafen.merchant.api.repository.TransactionRecordRepository
import com.soltafen.merchant.model.BusinessFunctionConstant
import com.soltafen.merchant.model.FeatureFlagElementMaintenance
import com.soltafen.merchant.model.FeatureFlagElementUpdate
import com.soltafen.merchant.model.transactionRecord.TransactionRecordItem
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * The transaction record list: filter, paged records (25 a page), the amount of the filter, and the
 * update guide and maintenance switch of the transaction-record feature flags.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TransactionRecordViewModel(
    private val repository: TransactionRecordRepository,
    private val featureFlags: FeatureFlagRepository,
) : ViewModel() {
    private val json = Json { ignoreUnknownKeys = true }
    private val function = BusinessFunctionConstant.TRANSACTION_RECORD
    /**
     * Read once when the view model is built; both the list and the amount query this store.
     */
    private val storeId: String = AppConfig.getStoreId()

    /** state[0]: the launch effects ran (a recreated activity skips them). */
    val state = mutableStateListOf(false)
    val filterState = MutableStateFlow(RecordFilter())
    /** Set while the maintenance switch is on: the notice replaces the list. */
    val maintenance = MutableStateFlow<FeatureFlagElementMaintenance?>(null)
    /** False until the flags were checked, so the list does not load behind a maintenance notice. */
    val flagsChecked = MutableStateFlow(false)
    val updateGuide = UpdateGuideController()
    val dialog = DialogController<RetryEvent>().also { it.eventHandler = { refresh() } }
    /**
     * tryEmit never suspends. One event waits in the buffer for a slow collector, a second is
     * dropped, and events sent with no collector at all are lost.
     */
    val uiEvents = MutableSharedFlow<TransactionRecordEvent>(extraBufferCapacity = 1)
    var photoPermissionAnswered = false
        private set

    /**
     * Only changes of this counter matter: each increment makes combine emit the same query again,
     * so flatMapLatest starts a fresh paging source.
     */
    private val retryCount = MutableStateFlow(0)

    val records: Flow<PagingData<TransactionRecordItem>> = combine(
        filterState.map { filter -> filter.range().let { Triple(day(it.first), day(it.second), filter.typeCode) } }.distinctUntilChanged(),
        retryCount,
    ) { query, _ -> query }
        .flatMapLatest { (start, end, type) -> repository.getTransactionHistoryPaging(storeId, start, end, type) }
        .cachedIn(viewModelScope)

    fun onLaunchFlowEffect(launch: Boolean) {
        state[0] = launch
        // Flags are checked first, so the amount loads only after maintenance and the update guide
        // are set.
        viewModelScope.launch {
            checkFeatureFlags()
            loadAmount()
        }
    }

    fun onPhotoPremissionsGranted() {
        photoPermissionAnswered = true
    }

    fun setFilter(rangeType: String, recordType: String) {
        filterState.update { it.copy(rangeType = rangeType, recordType = recordType) }
        viewModelScope.launch { loadAmount() }
    }

    fun refresh() {
        retryCount.update { it + 1 }
        viewModelScope.launch { loadAmount() }
    }

    fun onBack() {
        uiEvents.tryEmit(TransactionRecordBackEvent)
    }

    fun openDetail(item: TransactionRecordItem) {
        uiEvents.tryEmit(OpenTransactionDetailEvent(storeId, item.transactionSeq, item.purchaseNo, item.transactionHistoryType))
    }

    /** Evaluates the app's flags, then reads the maintenance switch (with its setting) and the update status. */
    suspend fun checkFeatureFlags() {
        featureFlags.evaluateFlags(AppConfig.getPrefs().getString("UserId", "") ?: "", "6.21.0", "139", listOf(FeatureFlagType.APP), emptyList())
        val switch = featureFlags.getFlagValue(FeatureFlagType.APP, function.maintenanceSwitchKey, function.maintenanceSettingKey)
        maintenance.value = if (switch.flagEnabled) {
            // An absent or undecodable setting falls back to FeatureFlagElementMaintenance(true).
            // A setting whose isMaintaining is false leaves maintenance null even though the
            // switch is on.
            val setting = switch.value?.let { runCatching { json.decodeFromJsonElement<FeatureFlagElementMaintenance>(it) }.getOrNull() }
            (setting ?: FeatureFlagElementMaintenance(true)).takeIf { it.isMaintaining }
        } else {
            null
        }
        val update = featureFlags.getStringFlag(FeatureFlagType.APP, function.updateKey)
            ?.let { runCatching { json.decodeFromString<FeatureFlagElementUpdate>(it) }.getOrNull() }
        updateGuide.show(update ?: FeatureFlagElementUpdate.createDefaultObj())
        // Set last, so a collector waiting for true already sees maintenance and the update guide.
        flagsChecked.value = true
    }

    /** The amount of the filter; "2-JA-2050" (too much data) shows "-" with its message, other errors a dialog. */
    suspend fun loadAmount() {
        val filter = filterState.value
        val range = filter.range()
        repository.getTransactionAmount(storeId, filter.typeCode, day(range.first), day(range.second)).fold(
            onSuccess = { response ->
                filterState.update {
                    // If the range or record type changed while the request ran, the answer
                    // belongs to an old filter and is dropped.
                    if (!it.sameQuery(filter)) return@update it
                    it.copy(displayCurrencyCode = response?.currency ?: "TWD", displayAmount = response?.formattedAmount ?: "-", fetchAmountError = null)
                }
            },
            onFailure = { error ->
                if (error is JkServerException && error.result == "2-JA-2050") {
                    filterState.update {
                        if (!it.sameQuery(filter)) return@update it
                        it.copy(displayCurrencyCode = "TWD", displayAmount = "-", fetchAmountError = StringResources.string_tran_amount_data_too_large)
                    }
                } else {
                    // The dialog's confirmation comes back as RetryEvent, whose handler calls
                    // refresh and reloads both the list and the amount.
                    dialog.present(DialogController.errorMessage(error), RetryEvent)
                }
            },
        )
    }

    /**
     * A null date stays null in the query. Each call makes a new SimpleDateFormat, so no instance
     * of that non-thread-safe class is shared.
     */
    private fun day(date: java.util.Date?): String? = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it) }

    private fun RecordFilter.sameQuery(other: RecordFilter): Boolean =
        rangeType == other.rangeType && recordType == other.recordType
}
