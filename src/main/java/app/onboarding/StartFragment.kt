/*
 * Sets up the first onboarding screen when its view is created. It reports the start events, wires
 * the next button to the router and the icon to a tap listener, and builds the agreement text with
 * a clickable second part. All view access goes through the nullable binding, so these steps are
 * skipped when it is absent.
 */
package app.onboarding

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import analytics3.StartEvent
import app.device.DeviceSpecificEvent
import app.device.events.DeviceEventType
import app.events.EventReporter
import app.extensions.onClick
import app.extensions.setLightNavigationBar
import app.extensions.setLightStatusBar
import app.fragment.commands.CommandDispatcherHolder
import app.nav.ScreenRouter
import app.screens.EnterCodeRouter
import databinding.FragmentStartBinding
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import ru.telvolin.installer.apps.R

/**
 * Container for the start screen, the first screen in onboarding.
 */
class StartFragment : BaseInjectFragment() {

    private val screenName = "StartFragment"
    private val rootViewId = R.id.rootView

    @Inject
    lateinit var deviceSpecificEvent: DeviceSpecificEvent
    @Inject
    lateinit var commandDispatcherHolder: CommandDispatcherHolder
    @Inject
    lateinit var screenRouter: ScreenRouter
    @Inject
    lateinit var enterCodeRouter: EnterCodeRouter

    companion object {}

    private val startBinding: FragmentStartBinding?
        get() = binding as FragmentStartBinding?

    override fun getContentViewId(): Int? = rootViewId

    override fun getScreenName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.report(StartEvent(1))
        deviceSpecificEvent.send(DeviceEventType.FIRST_START)

        // Хандлер для кнопки далее
        startBinding?.startBtn?.let {
            it.onClick {
                screenRouter.showScreen(true, true)
            }
        }

        startBinding?.startIconIv?.let {
            // Each view creation hands the listener a fresh IntRef whose element starts at 0.
            it.setOnClickListener(TapListener(
                Ref.IntRef(),
                this@StartFragment
            ))

            // The cast assumes the parent supplies MarginLayoutParams; otherwise it throws
            // ClassCastException.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0,0,0,0)
            it.layoutParams = params
        }

        val ss = SpannableStringBuilder()
        ss.append(getString(R.string.agreement_part_1))
        ss.append(getString(R.string.agreement_part_2))
        // Only the second part is spanned: with parts of 10 and 5 characters, the span covers
        // positions 10 to 15.
        ss.setSpan(AgreementSpan(this),
            ss.length - getString(R.string.agreement_part_2).length,
            ss.length, 0)
        // Without LinkMovementMethod the span would not receive taps.
        startBinding?.agreementTv?.movementMethod = LinkMovementMethod.getInstance()
        startBinding?.agreementTv?.text = ss

        // Both bars switch to the light style; this is skipped if the fragment has no activity.
        activity?.window?.setLightStatusBar(true)
        activity?.window?.setLightNavigationBar(true)
    }
}
