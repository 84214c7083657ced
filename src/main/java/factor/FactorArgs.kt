/*
 * Shows whether the neutropenia risk is high or intermediate for a FactorData passed through the
 * fragment's arguments. The fragment must be created through newInstance, because onViewCreated
 * reads both arguments with !! and casts the data. It also installs the fragment's own toolbar as
 * the host's action bar, with a back arrow and no title.
 */
package factor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import model.FactorData
import pl.droidsonroids.hematoonkologia.R

/**
 * The last neutropenia risk screen: the risk that the patient's factors give.
 */
class FactorArgs : Fragment() {

    companion object {
        private const val dataKey = "FactorDataKey"
        private const val subtitleIdKey = "SubtitleIdKey"

        /**
         * A subtitleId of 0, the default, leaves the layout's own subtitle text in place.
         */
        fun newInstance(data: FactorData, @StringRes subtitleId: Int = 0): FactorArgs = FactorArgs().apply {
            arguments = Bundle().apply {
                putSerializable(dataKey, data)
                putInt(subtitleIdKey, subtitleId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_factor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be an AppCompatActivity, or this cast throws.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(view.findViewById<Toolbar>(R.id.factor_toolbar))
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_24)
        val subtitleId = arguments!!.getInt(subtitleIdKey)
        if (subtitleId != 0) view.findViewById<TextView>(R.id.factor_subtitle).setText(subtitleId)
        val data = arguments!!.getSerializable(dataKey) as FactorData
        // isHigherThanTwenty picks the high-risk text; otherwise the intermediate one is shown.
        view.findViewById<TextView>(R.id.factor_result_text)
            .setText(if (data.isHigherThanTwenty) R.string.factor_risk_high else R.string.factor_risk_intermediate)
    }
}
