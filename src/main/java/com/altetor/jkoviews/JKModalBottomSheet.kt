/*
 * Builds a bottom sheet dialog listing icon-and-name options under an optional custom header.
 * Builder collects options and callbacks, and build passes them to the private constructor, which
 * inflates the dialog layout and fills its RecyclerView with an OptionsAdapter. The adapter always
 * puts one header row at position 0, using the caller's header binding when onInflateHeader was
 * given and an empty header layout otherwise, and shifts each option down by one position. Tapping
 * an option dismisses the dialog before the click callback receives the tapped OptionItem.
 */
package com.altetor.jkoviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.altetor.jkoviews.databinding.ItemOptionHeaderEmptyBinding
import com.altetor.jkoviews.databinding.ItemOptionItemsBinding
import com.altetor.jkoviews.databinding.LayoutGeneralOptionsBottonSheetDialogBinding

/**
 * 模組化底部彈出視窗，可用建造者模式快速地蓋出一個底部對話框
 *
 * @param T 底部對話框的標頭資訊型態，限制為 ViewBinding
 */
class JKModalBottomSheet<T : ViewBinding> private constructor(
    onInflateHeaderBinding: ((ViewGroup) -> T)? = null,
    context: Context,
    optionList: List<OptionItem>,
    clickOptionCallback: ((OptionItem) -> Unit)? = null,
    runBindHeaderViewHolder: ((T) -> Unit)? = null,
    dismissCallback: (() -> Unit)? = null
): BottomSheetDialog(context, R.style.JKOPayBottomSheetDialog) {

    /**
     * Wraps the caller's click callback so every option tap closes the sheet first; with a null
     * callback a tap still dismisses.
     */
    init {
        val dataBinding = LayoutGeneralOptionsBottonSheetDialogBinding
            .inflate(LayoutInflater.from(context))
        dataBinding.rvOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OptionsAdapter(
                optionList = optionList,
                clickOptionCallback = {
                    dismiss()
                    clickOptionCallback?.invoke(it)
                },
                onInflateHeaderBinding = onInflateHeaderBinding,
                runBindHeaderViewHolder = runBindHeaderViewHolder
            )
            setHasFixedSize(true)
        }
        setContentView(dataBinding.root)
        dismissCallback?.let { disCallback -> setOnDismissListener { disCallback() } }
    }

    class OptionHeaderViewHolder<T : ViewBinding>(
        private val binding: T,
        private val runBindHeaderViewHolder:  ((T) -> Unit)? = null
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * 給其他開發者客製化物件
         */
        fun bindOptionHeader() {
            // Does nothing for the default empty header, since that holder is created without a
            // bind callback.
            runBindHeaderViewHolder?.invoke(binding)
        }
    }

    class OptionViewHolder(
        private val binding: ItemOptionItemsBinding,
        clickOptionCallback: (OptionItem) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        // 用來還原按下當下內容，不是取最後一筆
        private var cacheOptionItem: OptionItem? = null

        /**
         * The listener is set once per holder; because holders are recycled, it reads
         * cacheOptionItem at click time instead of capturing the first bound item, and ignores
         * clicks before any bind.
         */
        init {
            binding.root.setOnClickListener {
                cacheOptionItem?.run { clickOptionCallback.invoke(this) }
            }
        }

        /**
         * Hides the icon when iconResId is null so a recycled row does not keep a previous
         * option's icon.
         */
        fun bindOptionItem(option: OptionItem) {
            cacheOptionItem = option
            option.iconResId?.let {
                binding.ivOptionIcon.visibility = View.VISIBLE
                binding.ivOptionIcon.setImageResource(it)
            } ?: run {
                binding.ivOptionIcon.visibility = View.GONE
            }
            binding.tvOptionName.setText(option.nameResId)
        }
    }

    internal class OptionsAdapter<T : ViewBinding>(
        private val optionList: List<OptionItem>,
        private val clickOptionCallback: (OptionItem) -> Unit,
        private val onInflateHeaderBinding: ((ViewGroup) -> T)? = null,
        private val runBindHeaderViewHolder:  ((T) -> Unit)? = null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 永遠多一個HeaderItem，可客製化增添其他情境
        override fun getItemCount(): Int = optionList.size + 1

        /**
         * Only position 0 is the header; for example with three options the count is 4 and
         * positions 1 to 3 are option rows.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> TYPE_OPTION_HEADER
                else -> TYPE_OPTION_ITEM
            }
        }

        /**
         * Options are offset by the header row: position 2 binds optionList[1].
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                TYPE_OPTION_HEADER -> {
                    (holder as OptionHeaderViewHolder<*>).bindOptionHeader()
                }
                TYPE_OPTION_ITEM -> {
                    (holder as OptionViewHolder).bindOptionItem(optionList[position - 1])
                }
            }
        }

        /**
         * Without onInflateHeader the fallback holder is built with no bind callback, so
         * onBindHeader alone has no effect.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_OPTION_HEADER -> {
                    onInflateHeaderBinding?.let {
                        OptionHeaderViewHolder(
                            binding = it.invoke(parent),
                            runBindHeaderViewHolder = runBindHeaderViewHolder
                        )
                    } ?: OptionHeaderViewHolder(
                        binding = ItemOptionHeaderEmptyBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
                else -> {
                    OptionViewHolder(
                        binding = ItemOptionItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        clickOptionCallback = clickOptionCallback
                    )
                }
            }
        }

        /**
         * The header type is 0 and option rows are 1; onCreateViewHolder treats any type other
         * than 0 as an option row.
         */
        companion object {
            private const val TYPE_OPTION_HEADER = 0
            private const val TYPE_OPTION_ITEM = 1
        }
    }

    /**
     * 此 Builder 專門給底部對話框使用
     *
     * @param T 泛型傳入ViewBinding，用於置底對話框標頭資料排版
     */
    class Builder<T : ViewBinding>(
        private val context: Context
    ) {
        /**
         * build hands this same list object to the dialog.
         */
        private val optionList = mutableListOf<OptionItem>()

        private var clickOptionCallback: ((OptionItem) -> Unit)? = null
        private var dismissCallback: (() -> Unit)? = null
        private var onInflateHeaderBinding: ((ViewGroup) -> T)? = null
        private var runBindHeaderViewHolder: ((T) -> Unit)? = null

        /**
         * 新增 [OptionItem]
         *
         * @param showThisOption 判斷是否該項目存在
         */
        fun addOption(
            @DrawableRes iconResId: Int?,
            @StringRes nameResId: Int,
            showThisOption: Boolean = true
        ) = apply {
            // A false showThisOption skips the item but still returns the builder, so conditional
            // options can stay in one call chain.
            if (showThisOption) {
                optionList.add(
                    OptionItem(
                        iconResId = iconResId,
                        nameResId = nameResId
                    )
                )
            }
        }

        /**
         * Each call creates a new dialog from the builder's current state.
         */
        fun build() = JKModalBottomSheet(
            onInflateHeaderBinding = onInflateHeaderBinding,
            context = context,
            optionList = optionList,
            clickOptionCallback = clickOptionCallback,
            runBindHeaderViewHolder = runBindHeaderViewHolder,
            dismissCallback = dismissCallback
        )

        /**
         * 選項對話框客製化物件 [T]
         */
        fun onBindHeader(runBindHeader: (T) -> Unit) = apply {
            runBindHeaderViewHolder = runBindHeader
        }

        /**
         * 回傳客製化物件 [T], 於 [OptionsAdapter.onCreateViewHolder] 取代預設標頭
         */
        fun onInflateHeader(doing: (parent: ViewGroup) -> T) = apply {
            onInflateHeaderBinding = doing
        }

        /**
         * 底部彈出對話框 [OptionItem] 點擊事件
         */
        fun setClickOptionCallback(callback: (OptionItem) -> Unit) = apply {
            clickOptionCallback = callback
        }

        /**
         * 底部彈出對話框 關閉時事件
         */
        fun setDismissCallback(callback: () -> Unit) = apply {
            dismissCallback = callback
        }

        /**
         * Builds a fresh dialog on every call and shows it; the instance is not returned to the
         * caller.
         */
        fun show() {
            build().show()
        }
    }
}
