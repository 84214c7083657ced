/*
 * Shows a PLASMIC-style TTP risk questionnaire made of seven radio groups and a calculate button,
 * and displays the result the presenter sends back. Every radio change is forwarded to the
 * presenter, and a button tap passes on the button's current state. The presenter answers through
 * the view methods here: it enables the button, sets its state, shows or hides the result, and
 * resets the inputs. The last score shown is kept in riskScore, and a tap on the illustration uses
 * it to pick which recommendation dialog to open.
 */
package app.scoring

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import app.config.PlasmicResult

import kotlinx.android.synthetic.main.fragment_ttp_risk.*

import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio

import ui.base.ToolbarFragment

import util.ScrollViewUtils
import util.TextStyles

class TtpRiskFragment : ToolbarFragment<PlasmicPresenter,
	PlasmicView>(), PlasmicView {

	override val layoutId: Int = R.layout.fragment_ttp_risk
	var illustration: ImageView? = null
	/**
	 * Stays -1 until showPlasmicResult runs, and no branch in the illustration handler matches a
	 * negative value, so a tap before any result opens no dialog.
	 */
	var riskScore = -1

	private fun setupClickListeners() {
		info_panel.setOnClickListener {
			info_panel.visibility = View.GONE
		}
		overlay.setOnClickListener {
			overlay.visibility = View.GONE
		}
		illustration?.setOnClickListener {
			// PLASMIC score: 0-4 low, 5 intermediate, above 5 high risk
			val d: String
			// For example, a score of 3 takes this branch, 5 takes the next one, and 6 or more
			// takes the last one.
			if (riskScore <= 4 && riskScore >= 0) {
				d = "Niskie ryzyko TTP (0-4%)*\nZalecenia:\n" +
					"- Monitoruj pacjenta\n" +
					"- Rozważ alternatywne diagnozy\n" +
					"- Zleć wykonanie testu aktywności ADAMTS13, jeśli nie zostanie zidentyfikowana\nżadna inna przyczyna\n" +
					"*Ocena ryzyka odzwierciedla odsetek pacjentów w zbiorach danych pacjentów z\nciężkim niedoborem ADAMTS13 ocenianych podczas opracowania skali PLASMIC."
				showDialog(d)
			} else if (riskScore == 5) {
				d = "Pośrednie ryzyko TTP (5-25%)*\nZalecenia:\n" +
					"- Zleć wykonanie testu aktywności ADAMTS13, jeśli nie zostanie zidentyfikowana\nżadna inna przyczyna\n" +
					"- Uzyskaj konsultację specjalistyczną\n" +
					"- Rozważ infuzję preparatów osocza\n" +
					"- Plazmafereza, jeśli nie zidentyfikowano innej przyczyny\n" +
					"*Ocena ryzyka odzwierciedla odsetek pacjentów w zbiorach danych pacjentów z\nciężkim niedoborem ADAMTS13 ocenianych podczas opracowania skali PLASMIC."
				showDialog(d)
			} else if (riskScore > 5) {
				d = "Wysokie ryzyko TTP (60-80%)*\nZalecenia dotyczące zarządzania:\n" +
					"- Zleć wykonanie testu aktywności ADAMTS13\n" +
					"- Uzyskaj konsultację specjalistyczną\n" +
					"- Natychmiastowa plazmafereza w przypadku dużego podejrzenia klinicznego TTP\n" +
					"*Ocena ryzyka odzwierciedla odsetek pacjentów w zbiorach danych pacjentów z\nciężkim niedoborem ADAMTS13 ocenianych podczas opracowania skali PLASMIC."
				showDialog(d)
			}
		}
	}

	private fun setupRadioGroups() {
		// Each group has its own presenter callback, so rewiring a group to the wrong callback
		// would feed its answer into the wrong question.
		rg_question_1.setOnCheckedChangeListener { presenter.applyFirstTag(it) }
		rg_question_4.setOnCheckedChangeListener { presenter.applyFourthTag(it) }
		rg_question_7.setOnCheckedChangeListener { presenter.applySeventhTag(it) }
		rg_question_3.setOnCheckedChangeListener { presenter.applyThirdTag(it) }
		rg_question_2.setOnCheckedChangeListener { presenter.applySecondTag(it) }
		rg_question_6.setOnCheckedChangeListener { presenter.applySixthTag(it) }
		rg_question_5.setOnCheckedChangeListener { presenter.applyFifthTag(it) }
	}

	private fun setupCalculateButton() {
		calculate.setOnClickListener {
			// The presenter receives the button's current state and decides what the tap means.
			presenter.onButtonAction(calculate.state)
		}
	}

	override fun injectDependencies() {
		HoApp.appComponent.injectTtpRiskFragmentMembers(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this.setHasOptionsMenu(true)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This must be assigned before setupClickListeners, because that method attaches its
		// listener through the nullable field and would silently skip it while the field is null.
		illustration = view.findViewById<View>(R.id.plasmic_view_illustration) as ImageView
		// The button starts disabled and stays that way until the presenter calls
		// setCalculateEnabled.
		setCalculateEnabled(false)
		setupCalculateButton()
		setupRadioGroups()
		setupClickListeners()
		// The default answers are checked only after the radio listeners are attached.
		initDefaults()
		setKaryotypeTexts()
	}

	private fun initDefaults() {
		checkDefaultOptions()
	}

	private fun checkDefaultOptions() {
		// Most groups default to option1, while questions 7 and 3 default to option2; resetInputs
		// restores the same choices.
		rg_question_1.option1?.isChecked = true
		rg_question_4.option1?.isChecked = true
		rg_question_7.option2?.isChecked = true
		rg_question_3.option2?.isChecked = true
		rg_question_2.option1?.isChecked = true
		rg_question_6.option1?.isChecked = true
		rg_question_5.option1?.isChecked = true
	}

	private fun setKaryotypeTexts() {
		TextStyles.setTextFromResource(karyotypeInfo1, R.string.ttp_info1)
		TextStyles.setTextFromResource(karyotypeInfo2, R.string.ttp_info2)
		TextStyles.setTextFromResource(karyotypeInfo3, R.string.ttp_info3)
	}

	override val toolbar: Toolbar?
		get() = view?.findViewById(R.id.toolbar)

	/**
	 * Logs the analytics event of a calculation.
	 */
	override fun logCalculateClicked() {
		HoApp.logCalculateClicked(this)
	}

	override fun hideResult() {
		risk_result_container.visibility = View.GONE
	}

	override fun showPlasmicResult(result: PlasmicResult) {
		// The risk band supplies the format string, and the numeric score is placed into it.
		risk_result.text = getString(result.risk.textRes, result.result)
		risk_result_container.visibility = View.VISIBLE
		// The score is kept here so a later tap on the illustration can choose its dialog from it.
		riskScore = result.result

		// Scrolls back to the top so the result container, which has just been made visible, comes
		// into view.
		ScrollViewUtils.scrollToTop(ipssScrollView)
	}

	override fun setCalculateEnabled(enabled: Boolean) {
		calculate.isEnabled = enabled
	}


	override fun setButtonState(state: ZalvaVio.ButtonState) {
		calculate.state = state
	}

	override fun resetInputs() {
		// A reset only re-checks the default answers and does not hide the shown result.
		checkDefaultOptions()
	}

	private fun showDialog(message: String) {
		val builder = AlertDialog.Builder(requireActivity())
		builder.setTitle(R.string.scoring_dialog_title)
		builder.setMessage(message)

		// The OK button has an empty handler, so tapping it just closes the dialog.
		builder.setPositiveButton(android.R.string.ok) { _, _ -> }

		Log.d("test", "click show dialo")
		builder.show()
	}
}
