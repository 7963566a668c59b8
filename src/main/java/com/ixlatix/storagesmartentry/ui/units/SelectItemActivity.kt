/*
 * Shows a list of zones, roles, hardware types or locations and returns the user's choice to the
 * calling activity as a result intent. onCreate reads the mode flags from the launching intent.
 * Zones and roles then come from ApiClient, and the other types come from fixed resource strings.
 * One adapter, with this activity as both click listener and binder, drives onItemClick and
 * bindData. A single pick finishes at once, while multi-select zone mode collects taps in
 * selectedZones until the done button returns them together.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.Role
import com.ixlatix.storagesmartentry.models.SEZone
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.TitleCell
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class SelectItemActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<Any>,
	DataBinder<Any> {

	/**
	 * Kept so that hideLoading can dismiss the HUD that showLoading created; it stays null until
	 * the first fetch starts.
	 */
	var dialog: KProgressHUD? = null
	private lateinit var doneButton: TextView
	private lateinit var selectType: SelectType
	private lateinit var adapter: RecyclerViewAdapter<Any>
	/**
	 * Only setRows fills this, and only for Hardware and Location; zones and roles go straight to
	 * the adapter.
	 */
	private var rows: List<String> = emptyList()
	private var multiSelect = false
	/**
	 * Used as a toggle set, so membership checks depend on how SEZone defines equality.
	 */
	private val selectedZones = mutableListOf<SEZone>()
	/**
	 * Stays empty unless the caller passes hwVersion, and an empty value falls through to the full
	 * twelve-entry hardware list.
	 */
	private var hwVersion = ""

	private lateinit var recyclerView: RecyclerView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_select_item)

		intent?.let {
			// The selectType extra is required: the !! throws if it is missing, and valueOf throws
			// if it is not a SelectType name.
			selectType = SelectType.valueOf(it.getStringExtra("selectType")!!)
			if(it.hasExtra("hwVersion")) hwVersion = it.getStringExtra("hwVersion") ?: ""
			multiSelect = it.getBooleanExtra("multiSelect", false)
		}

		recyclerView = findViewById(R.id.recycler_view)

		doneButton = findViewById<TextView>(R.id.done_button)
			.apply {
				setOnClickListener { doneTapped() }
				// Only show the button in multiSelect mode ie: showing zones
				visibility = if (!multiSelect) View.INVISIBLE else View.VISIBLE
			}

		recyclerView.layoutManager = LinearLayoutManager(this)

		// The adapter starts empty and is filled later by a fetch callback or by setRows.
		adapter = RecyclerViewAdapter(mutableListOf(), this, R.layout.title_cell, this)
		recyclerView.adapter = adapter

		when (selectType) {
			SelectType.Zone -> {
				fetchZones()
			}
			SelectType.Role -> {
				fetchRoles()
			}
			else -> {
				setRows()
			}
		}

	}

	private fun fetchZones() {
		showLoading()
		// hideLoading runs before the null check, so the HUD closes even when zones is null, which
		// leaves the list empty.
		ApiClient(this).getZones { _, zones ->
			hideLoading()
			zones?.let {
				debugLog("TAG", "ZONE ADAPTER: ${zones.size}")
				runOnUiThread {
					adapter.setItems(zones.toList())
				}
			}
		}
	}

	private fun fetchRoles() {
		showLoading()
		ApiClient(this).fetchRoles { _, roles ->
			hideLoading()
			// The new list is set inside runOnUiThread so the adapter is only touched on the main
			// thread.
			runOnUiThread {
				adapter.setItems(roles)
			}
		}
	}

	private fun setRows() {
		rows =
			when (selectType) {
				SelectType.Hardware -> {
					// The version picks the list; for example, "3K" gives seven entries starting
					// with gate, while "1A" and "2A" give three.
					when (hwVersion) {
						"1A" -> {
							listOf(
								getString(R.string.unit),
								getString(R.string.demo),
								getString(R.string.sample)
							)
						}
						"2A" -> {
							listOf(
								getString(R.string.unit),
								getString(R.string.demo),
								getString(R.string.sample)
							)
						}
						"3K", "4K" -> {
							listOf(
								getString(R.string.gate),
								getString(R.string.exitgate),
								getString(R.string.door),
								getString(R.string.sliding_door),
								getString(R.string.elevator),
								getString(R.string.sample),
								getString(R.string.demo)
							)
						}
						else -> {
							listOf(
								getString(R.string.unit),
								getString(R.string.gate),
								getString(R.string.exitgate),
								getString(R.string.door),
								getString(R.string.sliding_door),
								getString(R.string.elevator),
								getString(R.string.padlock),
								getString(R.string.alarm),
								getString(R.string.repeater),
								getString(R.string.temperature),
								getString(R.string.sample),
								getString(R.string.demo)
							)
						}
					}
				}
				SelectType.Location -> {
					listOf(
						getString(R.string.indoor),
						getString(R.string.outdoor),
						getString(R.string.indoor_climate_control),
						getString(R.string.unknown)
					)
				}
				else -> {
					emptyList()
				}
			}
		// These are localized display strings, and onItemClick maps hardware ones back through
		// serverDeviceType.
		adapter.setItems(rows)
	}

	override fun onItemClick(item: Any, position: Int?) {

		val intent = Intent().apply {
			// Every result carries the mode name so the caller can tell which kind of choice came
			// back.
			putExtra("selectType", selectType.name)
		}

		when(selectType) {
			SelectType.Zone -> {
				if(item is SEZone) {
					// In multi-select mode each tap flips membership and notifyItemChanged makes
					// bindData redraw that row's check mark; nothing is returned until doneTapped.
					if(multiSelect) {
						if(selectedZones.contains(item)) {
							selectedZones.remove(item)
						} else {
							selectedZones.add(item)
						}
						position?.let {
							adapter.notifyItemChanged(it)
						}
					} else {
						intent.putExtra("selectedZoneUUID", item.uuid)
						intent.putExtra("selectedZoneName", item.name)
					}
				}
			}
			SelectType.Role -> {
				if (item is Role) {
					intent.putExtra("selectedRole", item)
				}
			}
			SelectType.Hardware -> {
				if(item is String) {
					// For example, tapping the localized sliding door string sends "slidingdoor".
					intent.putExtra("selectedType", serverDeviceType(item))
				}
			}
			SelectType.Location -> {
				if(item is String) {
					intent.putExtra("selectedLocation", item)
				}
			}
			else -> {}
		}

		// A single pick returns at once; if the item's class did not match the mode, the intent
		// holds only selectType.
		if(!multiSelect) {
			setResult(Activity.RESULT_OK, intent)
			finish()
		}


	}

	private fun doneTapped() {
		val intent = Intent().apply {
			putExtra("selectType", selectType.name)
			// The list is copied into an ArrayList because this Intent method takes that type.
			putParcelableArrayListExtra("selectedZones", ArrayList(selectedZones))
		}
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	override fun bindData(holder: RecyclerViewAdapter.ViewHolder<Any>, item: Any, position: Int?) {
		holder.cell.showData(item)

		// Check marks are drawn only for zones in multi-select mode, and IndexPath uses section 0
		// with the position, or 0 when none is given.
		if(multiSelect) {
			if(item is SEZone) {
				val cell = holder.cell as? TitleCell
				if(selectedZones.contains(item)) {
					cell?.setAccessoryType(AccessoryType.Check, IndexPath(0, position ?: 0))
				} else {
					cell?.setAccessoryType(AccessoryType.None, IndexPath(0, position ?: 0))
				}
			}
		}
	}

	private fun showLoading() {
		runOnUIThreadIfValid(this) {
			// The HUD cannot be cancelled by the user, so it stays up until hideLoading dismisses
			// it.
			dialog = KProgressHUD.create(this)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(false)
				.setAnimationSpeed(2)
				.setDimAmount(0.5f)
				.setBackgroundColor(getMainColor(this))
				.show()
		}
	}

	fun hideLoading() {
		runOnUIThreadIfValid(this) {
			dialog?.dismiss()
		}
	}

	// returns the string that the server expects for certain device types
	private fun serverDeviceType(fromString: String) : String {
		// Branches are checked in order against current-locale resource strings, so only exact
		// strings from setRows match; anything else, such as a location string, yields "".
		return when (fromString) {
			getString(R.string.unit) -> {
				"unit"
			}
			getString(R.string.gate) -> {
				"gate"
			}
			getString(R.string.door) -> {
				"door"
			}
			getString(R.string.sliding_door) -> {
				"slidingdoor"
			}
			getString(R.string.elevator) -> {
				"elevator"
			}
			getString(R.string.padlock) -> {
				"padlock"
			}
			getString(R.string.alarm) -> {
				"alarm"
			}
			getString(R.string.repeater) -> {
				"repeater"
			}
			getString(R.string.sample) -> {
				"sample"
			}
			getString(R.string.demo) -> {
				"demo"
			}
			getString(R.string.temperature) -> {
				"temperature"
			}
			getString(R.string.exitgate) -> {
				"exitgate"
			}
			else -> ""
		}
	}
}
