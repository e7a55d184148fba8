/*
 * Renders menu entries as rows with an icon and a title, and reports taps through a settable
 * listener. Each bind resets the row, then compares the entry's type code against a chain of
 * strings to pick a drawable and usually a localized title. A tap passes the type code, not the
 * displayed title, to TextSelectionListener.onSelected, so the listener must branch on the same
 * codes. A row whose type matches none of the codes shows no icon and the entry's name.
 */
package app.home2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuItemWithCategory
import com.wellevo.tvamapp.R

class MenuAdapter(
    private val context: Context?,
    private val menus: List<MenuItemWithCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var listener: TextSelectionListener? = null

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.sub_menu_item_two,
            parent, false
        )
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        return MenuViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MenuViewHolder
        val menu = menus[position]
        // Types are matched by exact, case-sensitive string equality. A row starts with no icon and
        // the entry's own name, which a type listed here then replaces.
        holder.icon?.setImageDrawable(null)
        holder.title?.text = menu.name
        if (menu.type == "M04") {
            // This type sets only the icon. The title stays the entry's name.
            holder.icon?.setImageResource(R.drawable.ic_business_loan)
        } else if (menu.type == "M09") {
            // M04 and M09 use the same business-loan icon, and only M09 replaces the title with
            // its own string.
            holder.icon?.setImageResource(R.drawable.ic_business_loan)
            // Titles are read through the nullable context. If the context is null, the safe call
            // yields null and the title is set to empty text instead of the entry's name.
            holder.title?.text = context?.getString(R.string.personal_loan)
        } else if (menu.type == "M10") {
            holder.icon?.setImageResource(R.drawable.ic_doctor_consultation)
            holder.title?.text = context?.getString(R.string.doctor_consultation)
        } else if (menu.type == "M11") {
            holder.icon?.setImageResource(R.drawable.ic_prescription)
            holder.title?.text = context?.getString(R.string.appointments_and_prescriptions)
        } else if (menu.type == "M27") {
            holder.icon?.setImageResource(R.drawable.ic_health_insurance)
            holder.title?.text = context?.getString(R.string.healthIsurance)
        }
        else if (menu.type == "M13") {
            holder.icon?.setImageResource(R.drawable.ic_insurance)
            // Like M04, M13 keeps the entry's name as the title, so this assignment repeats the
            // value set by the reset.
            holder.title?.text = menu.name
        } else if (menu.type == "M15") {
            holder.icon?.setImageResource(R.drawable.ic_send_money)
            holder.title?.text = context?.getString(R.string.send_money)
        }  else if (menu.type == "M16") {
            holder.icon?.setImageResource(R.drawable.ic_scan)
            holder.title?.text = context?.getString(R.string.scan_to_pay)
        }else if (menu.type == "M17") {
            holder.icon?.setImageResource(R.drawable.ic_mobile_recharge)
            holder.title?.text = context?.getString(R.string.mobile_recharge)
        } else if (menu.type == "M18") {
            holder.icon?.setImageResource(R.drawable.ic_gift)
            holder.title?.text = context?.getString(R.string.tvam_gift_greetings)
        }
        else if (menu.type == "M28") {
            holder.icon?.setImageResource(R.drawable.ic_accidental_insurance)
            holder.title?.text = context?.getString(R.string.accidentalInsurance)
        }
        else if (menu.type == "M34") {
            // M34 uses a different drawable from M04 and M09 but still takes its title from the
            // business-loan string.
            holder.icon?.setImageResource(R.drawable.ic_business_latest)
            holder.title?.text = context?.getString(R.string.business_loan)
        }
        else if (menu.type == "M41") {
            holder.icon?.setImageResource(R.drawable.menu_gold_loan)
            holder.title?.text = context?.getString(R.string.gold_loan)
        }

        else if (menu.type == "FSHOP01") {
            holder.icon?.setImageResource(R.drawable.ic_tvam_business)
            holder.title?.text = context?.getString(R.string.tvam_for_business)
        }
        else if (menu.type == "UPI01") {
            holder.icon?.setImageResource(R.drawable.ic_upi)
            holder.title?.text = context?.getString(R.string.upi)
        }
        else if (menu.type == "SelfTransfer") {
            holder.icon?.setImageResource(R.drawable.menu_self_transfer)
            holder.title?.text = context?.getString(R.string.self_transfer)
        }
        else if (menu.type == "checkbankbalance") {
            holder.icon?.setImageResource(R.drawable.menu_check_balance)
            holder.title?.text = context?.getString(R.string.check_bank_balance)
        }
        else if (menu.type == "SendViaPhoneNumber") {
            holder.icon?.setImageResource(R.drawable.menu_send_phone)
            holder.title?.text = context?.getString(R.string.send_via_phone_number)
        }
        else if (menu.type == "SendviaUPIID") {
            holder.icon?.setImageResource(R.drawable.menu_send_upi_id)
            holder.title?.text = context?.getString(R.string.send_via_upi_id)
        } else if (menu.type == "SendviaBankIFSC") {
            holder.icon?.setImageResource(R.drawable.menu_send_ifsc)
            holder.title?.text = context?.getString(R.string.send_via_bank_ifsc)
        }
        // Bound for every row whatever its type, passing the adapter, the entry and the constant
        // 11.
        // A tap hands the entry's action code to the listener, if one is set.
        holder.itemView.setOnClickListener { listener?.onSelected(menu.type) }
    }

    /**
     * Both views are looked up once per holder and kept nullable. If the layout lacks either id,
     * the safe calls skip that view instead of crashing.
     */
    inner class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = itemView?.findViewById<TextView?>(R.id.menunameText)
        val icon: ImageView? = itemView?.findViewById<ImageView?>(R.id.menuImage)
    }
}
