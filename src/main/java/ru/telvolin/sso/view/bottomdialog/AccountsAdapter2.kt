/*
 * Shows a vertical list in which each row is its own horizontal RecyclerView with two cells: the
 * account item and a delete button beside it. The outer adapter keeps the data list. On each bind
 * it builds a RowsAdapter for the row, pairing the item with a ButtonItem that calls onDelete with
 * the row position. Every bound inner list is recorded in recyclerViews so scrollAllToStart can
 * reset them all, and each one gets an OtherListsScrollListener. setItems replaces the data and
 * forgets the tracked lists before rebinding.
 */
package ru.telvolin.sso.view.bottomdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.telvolin.sso.R

internal open class AccountsAdapter2<T>(
    private val itemLayout: Int,
    onBindView: AccountItemBinder,
    onDelete: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is an unchecked cast of the binder to a function of T, so calling it with anything
     * other than an AccountItem fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val onBind = onBindView as (View, T) -> Unit
    private val items = ArrayList<T>()
    internal val onDelete: (Int) -> Unit = onDelete

    class ButtonItem(val onClick: () -> Unit)

    /**
     * Holds every inner list bound since the last setItems; using a set means rebinding a reused
     * view adds no duplicate.
     */
    val recyclerViews = HashSet<RecyclerView>()


    /**
     * Wraps the inner horizontal RecyclerView that onCreateViewHolder builds in code.
     */
    class ListViewHolder(view: RecyclerView) : RecyclerView.ViewHolder(view)

    class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Horizontal row of two cells: the item itself and its delete button.
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var items: Pair<T, ButtonItem>? = null
        private var onThreeDots: (() -> Unit)? = null


        /**
         * There are always two cells: position 0 is the item (type 0) and position 1 is the delete
         * button (type 1).
         */
        override fun getItemCount(): Int = 2

        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Both view types use the same holder class; only the inflated layout differs.
            val id = if (viewType == 1) R.layout.sdk_sso_itm_acc_button else itemLayout
            val view = LayoutInflater.from(parent.context).inflate(id, parent, false)

            return ButtonViewHolder(view)
        }

        fun bindItemView(view: View, item: T) {

            onBind(view, item)

            // If the layout has no three-dots icon, no listener is set.
            view.findViewById<AppCompatImageView>(R.id.ivSdkSsoThreeDots)?.setOnClickListener {
                onThreeDots?.invoke()
            }


        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Position 0 yields the item and any other position yields the ButtonItem; before
            // setItems is called, nothing is bound.
            var item = if (position == 0) items?.first else items?.second ?: null
            item?.let {
                holder.itemView.setTag(R.string.sdk_sso_adapter_tag, false)
                // ButtonItem is tested first because T is erased at runtime, so the item can only
                // be recognized as "not a button".
                if (it is ButtonItem) {
                    bindDeleteButton(it, holder.itemView)
                } else {
                    bindItemView(holder.itemView, it as T)
                }
            }
        }

        fun setItems(items: Pair<T, ButtonItem>, onThreeDotsClick: ScrollToPositionAction) {
            this.items = items
            this.onThreeDots = onThreeDotsClick

            notifyDataSetChanged()
        }

        fun bindDeleteButton(button: ButtonItem, view: View) {
            view.findViewById<FrameLayout>(R.id.btnSdkSsoDel)?.setOnClickListener { button.onClick() }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder.itemView
        val iKey = items[position]
        // A fresh RowsAdapter is made on every bind, and the delete action captures the bind-time
        // position, so binding row 2 wires onDelete(2).
        item.findViewById<RecyclerView>(R.id.sdkSsoRvSwipeId)?.let { rv ->
            val rowsAdapter = RowsAdapter()
            val buttonItem = ButtonItem { onDelete(position) }
            rowsAdapter.setItems(
                iKey to buttonItem, ScrollToPositionAction(
                    rv, this@AccountsAdapter2
                )
            )
            rv.adapter = rowsAdapter

            recyclerViews.add(rv)
            // Clearing listeners first stops a reused inner list from collecting one extra
            // listener per bind.
            rv.clearOnScrollListeners()
            rv.addOnScrollListener(OtherListsScrollListener(this@AccountsAdapter2))
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RecyclerView(parent.context, null).also {
            // The id lets onBindViewHolder find this view through findViewById on itself.
            it.id = R.id.sdkSsoRvSwipeId
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)

        }

        return ListViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns every tracked inner list to cell 0, the item cell.
     */
    fun scrollAllToStart() {
        recyclerViews.forEach {
            it.scrollToPosition(0)
        }
    }

    fun setItems(data: Iterable<T>) {
        // The tracked lists are forgotten here; rows bound after the refresh register again.
        recyclerViews.clear()
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Reads the first visible cell of an inner list; the cast throws unless its layout manager
         * is a LinearLayoutManager.
         */
        fun getFirstVisiblePosition(view: RecyclerView, adapter: AccountsAdapter2<*>): Int {
            return (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
    }
}
