/*
 * Binds one account row from an AccountItem. The item's loading, checked, removable and current
 * flags decide which of the spinner, remove text, current marker and three-dots icon are shown,
 * and whether the row can be clicked. It then fills in the phone and name, re-anchors the phone
 * text depending on whether a name is shown, and loads the avatar. The binder is itself a (View,
 * AccountItem) -> Unit function, so an adapter can call it for each row; its only state is the
 * onClick callback wired to row taps.
 */
package ru.telvolin.sso.view.bottomdialog

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.telvolin.sso.R
import ru.telvolin.sso.data.SSOAccount
import ru.telvolin.sso.data.SSOAccountKt
import ru.telvolin.sso.utils.ImageUtils
import ru.telvolin.sso.utils.dpToPx
import ru.telvolin.sso.view.bottomdialog.mvp.AccountItem
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Used as a list adapter's bind function; onClick gets the bound account, but only when the row is
 * not busy.
 */
internal class AccountItemBinder(val onClick: (SSOAccount) -> Unit) : (View, AccountItem) -> Unit {

    override fun invoke(view: View, viewModel: AccountItem) {
        val account = viewModel.account
        // Every lookup is asserted non-null with !!, so the layout must contain all these ids or
        // binding throws.
        val tvPhone = view.findViewById<TextView>(R.id.tvSdkSsoPhone)!!
        val tvName = view.findViewById<TextView>(R.id.tvSdkSsoName)!!
        val tvRemove = view.findViewById<TextView>(R.id.tvSdkSsoError)!!
        val ivProfile = view.findViewById<AppCompatImageView>(R.id.ivSdkSsoProfile)!!
        val progressBar = view.findViewById<ProgressBar>(R.id.progressSdkSso)!!
        val ivCurrent = view.findViewById<AppCompatImageView>(R.id.ivSdkSsoCurrent)!!
        val ivSdkSsoThreeDots = view.findViewById<AppCompatImageView>(R.id.ivSdkSsoThreeDots)!!
        val tvProfileRoot = view.findViewById<ConstraintLayout>(R.id.sdkSsoAccountItemRoot)!!


        val avatarUrl = account.avatarUrl

        // A checked or loading row counts as busy. For example, checked=true and loading=false
        // gives a visible spinner, a hidden three-dots icon, isClickable=false and the plain
        // background instead of the selector.
        val isLoadingOrChecked = viewModel.checked || viewModel.loading

        progressBar.visibility = if (isLoadingOrChecked) View.VISIBLE else View.GONE
        tvRemove.visibility = if (viewModel.removable) View.VISIBLE else View.GONE
        ivCurrent.visibility = if (viewModel.current) View.VISIBLE else View.GONE
        ivSdkSsoThreeDots.visibility = if (isLoadingOrChecked) View.GONE else View.VISIBLE
        view.isClickable = !isLoadingOrChecked
        view.setBackgroundResource(
            if (viewModel.loading || viewModel.checked) {
                R.drawable.sdk_sso_shape_bg_account_normal
            } else {
                R.drawable.sdk_sso_selector_bg_account
            }
        )

        tvPhone.text = SSOAccountKt.formatMSISDN(account, view.context)
        tvName.text = account.name
        // The name is hidden when it is null, empty or only whitespace, so a name of "  " hides
        // it.
        tvName.visibility =
            if (!account.name.isNullOrBlank()) View.VISIBLE else View.GONE
        val phoneLayoutParams = tvPhone.layoutParams as ConstraintLayout.LayoutParams
        val constraintSet = ConstraintSet()
        // Cloning copies the root's current constraints, so only the phone's top link changes.
        constraintSet.clone(tvProfileRoot)
        // Anchor the phone to the name when it is shown, otherwise to the root.
        if (tvName.visibility == View.VISIBLE) {
            constraintSet.connect(tvPhone.id, 3, tvName.id, 4)
        } else {
            constraintSet.connect(tvPhone.id, 3, tvProfileRoot.id, 3)
        }
        constraintSet.applyTo(tvProfileRoot)
        tvProfileRoot.setConstraintSet(null)
        // The new anchor takes effect on the next layout pass.
        tvProfileRoot.requestLayout()


        // 44 dp converted to pixels, used by both avatar loads below.
        val avatarSize = dpToPx(44)


        // With a null avatarUrl nothing is loaded, and this method does not clear the image view
        // either.
        avatarUrl?.let {
            ivProfile?.let { img ->
                ImageUtils.loadImage(img, it, avatarSize)
            }
        }


        // A tap is ignored while the spinner shows or the item is loading, matching isClickable
        // above.
        view.setOnClickListener { if (progressBar.visibility != View.VISIBLE && !viewModel.loading) onClick(account) }
        // A long press reads avatarUrl again, calls the other loadImage overload with a trailing
        // true, and always consumes the event.
        view.setOnLongClickListener {
            val url = account.avatarUrl
            if (url != null) {
                ivProfile?.let { img ->
                    ImageUtils.loadImage(avatarSize, img, url, true)
                }
            }

            return@setOnLongClickListener true
        }
    }

}
