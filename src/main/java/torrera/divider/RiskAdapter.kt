/*
 * Binds a fixed list of schemas to text rows, one per schema in list order; nothing here reloads
 * the list.
 */
package torrera.divider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.domain.model.RiskSchema

/**
 * Lists the schemas by name; a tap passes the schema on.
 */
class RiskAdapter(
    private val schemas: List<RiskSchema>,
    private val onSchemaSelected: (RiskSchema) -> Unit
) : RecyclerView.Adapter<RiskAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The row layout's root must itself be a TextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_risk_schema, parent, false) as TextView)

    override fun getItemCount(): Int = schemas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val schema = schemas[position]
        holder.textView.text = schema.name
        // The listener is set on every bind, so a recycled row reports the schema now at its
        // position, not the one it showed before.
        holder.textView.setOnClickListener { onSchemaSelected(schema) }
    }
}
